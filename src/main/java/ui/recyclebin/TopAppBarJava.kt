package ui.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java can't call TopAppBar or topAppBarColors by their mangled names (Color is an inline class).
// The Java top bars call this instead: colors are packed Color longs, 0L the default.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarJava(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
    containerColor: Long,
    titleColor: Long,
) {
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actions ?: {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(containerColor.toULong()),
            titleContentColor = if (titleColor == 0L) Color.Unspecified else Color(titleColor.toULong()),
        ),
    )
}
