/*
 * Top bar of the share preview screen. The title and back-icon lambdas are fields of a single
 * object, so every recomposition passes the same instances. Only the navigation-icon lambda, which
 * captures onBack, is built inside the call.
 */
package app.share2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.ui.theme.SolvoLiaColors

/**
 * The share preview's top-bar pieces, built once and shared by SharePreviewScreenTopBar and
 * TopBarActionLambda: the title and the back arrow.
 */
object SharePreviewBackIconLambda {
    @JvmField
    val titleLambda: @Composable () -> Unit = { Text("分享卡片") }

    @JvmField
    val backIconLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = "返回", tint = SolvoLiaColors.Danger)
    }
}

// Paper-coloured top bar with the title and a back button that calls onBack.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharePreviewScreenTopBar(onBack: () -> Unit) {
    // The back arrow is tinted with the Danger colour, while the bar's container takes the paper
    // colour.
    TopAppBar(
        title = SharePreviewBackIconLambda.titleLambda,
        navigationIcon = { IconButton(onClick = onBack, content = SharePreviewBackIconLambda.backIconLambda) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = SolvoLiaColors.paper),
    )
}
