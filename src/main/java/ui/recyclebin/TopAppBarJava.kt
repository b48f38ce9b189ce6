/*
 * Kotlin wrappers that Java calls under the plain names TopAppBar and topAppBarColors, forwarding
 * every argument to Material 3 in the same order. Each Any?-returning slot is wrapped in a Unit
 * lambda that calls it and drops its result, which is the form the Material 3 slots accept. The
 * color wrapper hands its five colors straight to TopAppBarDefaults.topAppBarColors, where
 * Color.Unspecified leaves the default for that role.
 */
package ui.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java can't call TopAppBar or topAppBarColors by their mangled names (Dp and Color are inline
// classes). These take the same parameters in the same order, so the Java top bars keep their
// arguments, $changed and $default masks. The slots take Any? results so the Java singletons
// (ComposableLambda, a Function2 returning Any?) pass without casts.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun TopAppBarJava(
    title: @Composable () -> Any?,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Any? = {},
    actions: @Composable RowScope.() -> Any? = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBar({ title() }, modifier, { navigationIcon() }, { actions() }, expandedHeight, windowInsets, colors, scrollBehavior)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBarColors")
fun topAppBarColorsJava(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor,
)
