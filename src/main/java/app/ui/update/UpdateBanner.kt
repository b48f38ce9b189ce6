/*
 * Shows an animated update banner while the view model's bannerUpdate flow holds an update, and
 * hides it when the flow becomes null. UpdateBannerHost gets the view model through the factory
 * and collects that flow. It starts one automatic check when it first enters composition. It sends
 * user actions back to the view model: tapping the card or its update button opens the update,
 * both close icons call dismiss with the shown update, and the text button snoozes.
 * UpdateBannerContent only lays out the card and reports taps through its three callbacks, and
 * UpdateBannerCloseIcon draws a small muted close icon.
 */
package app.ui.update

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.SolvoLiaColors

/** 更新横幅宿主：有可展示的更新时以动画显示横幅 */
@Composable
fun UpdateBannerHost(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // viewModel() returns the same instance for the current ViewModelStoreOwner across
    // recompositions, so the factory built here is only used the first time.
    val viewModel = viewModel<UpdateBannerViewModel>(factory = UpdateViewModelFactory.create(context))
    val updateState = viewModel.bannerUpdate.collectAsState()

    // Keyed on Unit, so autoCheck runs once when the host enters composition, not on each
    // recomposition; it runs again only if the host leaves and re-enters.
    LaunchedEffect(Unit) {
        viewModel.autoCheck()
    }

    val update = updateState.value
    // The slide lambda receives the content height, so -it starts the banner one full height above
    // its place; exit moves it back up the same way.
    AnimatedVisibility(
        visible = update != null,
        modifier = modifier,
        enter = fadeIn() + slideInVertically { -it },
        exit = fadeOut() + slideOutVertically { -it },
    ) {
        // Inside let, it is the non-null update, and each callback below captures it so it acts on
        // the version that was shown.
        update?.let {
            Column {
                UpdateBannerContent(
                    version = it.versionName,
                    onClick = { viewModel.openUpdate(context, it) },
                    onOpen = { viewModel.openUpdate(context, it) },
                    onClose = { viewModel.dismiss(it) },
                )
                // 稍后（暂缓 24 小时）与不再提醒此版本
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Unlike dismiss, snooze receives no update.
                    TextButton(onClick = { viewModel.snooze() }, content = TextButtonLabel)
                    // Same action as the close button inside the banner card.
                    IconButton(onClick = { viewModel.dismiss(it) }) {
                        UpdateBannerCloseIcon(Icons.Outlined.Close, "不再提醒此版本")
                    }
                }
            }
        }
    }
}

/** 横幅关闭图标：18dp，inkMuted 着色（ComposableSingletons.lambda2 同用） */
@Composable
fun UpdateBannerCloseIcon(imageVector: ImageVector, contentDescription: String) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = Modifier.size(18.dp),
        tint = SolvoLiaColors.inkMuted,
    )
}

/** 更新横幅主体 */
@Composable
fun UpdateBannerContent(
    version: String,
    onClick: () -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit,
) {
    // Order matters: the outer padding leaves margins outside the rounded shape, clip trims the
    // background and the click ripple to 18dp corners, and the inner padding only insets the
    // content, so the whole tinted area stays clickable.
    var bannerModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .clip(RoundedCornerShape(18.dp))
        .background(color = SolvoLiaColors.accentSoft)
        .clickable(onClick = onClick)
        .padding(
            horizontal = 14.dp,
            vertical = 12.dp,
        )

    Row(
        modifier = bannerModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description marks this icon as decorative, because the text beside it already
        // announces the update.
        Icon(
            imageVector = Icons.Outlined.SystemUpdate,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = SolvoLiaColors.Danger,
        )

        Spacer(modifier = Modifier.width(10.dp))

        // weight(1f) gives the text column the width left over after the icon, the spacer and both
        // buttons, so a long version name wraps here and does not push the buttons out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "新版本 $version 可用",
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.SemiBold,
                color = SolvoLiaColors.ink,
            )
            Text(
                text = "点开查看 · 或稍后再说",
                style = MaterialTheme.typography.labelMedium,
                color = SolvoLiaColors.inkMuted,
            )
        }

        // The button handles its own tap, so the card's clickable does not also fire, even though
        // the host passes the same action to both.
        TextButton(onClick = onOpen) {
            Text(
                text = "更新",
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Unlike UpdateBannerCloseIcon, this icon keeps the default Icon size; only its tint
        // matches.
        IconButton(onClick = onClose) {
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = "关闭",
                tint = SolvoLiaColors.inkMuted,
            )
        }
    }
}
