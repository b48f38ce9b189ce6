/*
 * Builds a share-preview screen that shows a text excerpt on a themed card, lets the user pick a
 * card theme, and exports the card as an image. SharePreviewScreen holds all the state: the chosen
 * CardState, a busy flag, and one graphics layer. That layer goes both to SharePreviewCard and to
 * every captureCard call, so each export reads from the same layer the preview is given.
 * ThemePicker and ActionBar keep no state of their own; they take values and report taps through
 * callbacks. Each of the two bottom buttons and the card's long press launches a coroutine in the
 * screen's scope. The coroutine captures the card as a bitmap, passes it to a share, package-share
 * or gallery-save call, and shows a short toast.
 */
@file:JvmName("SharePreviewScreenKt")

package app.share2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.share.CardState
import app.share.KnowledgeShareRequest
import app.ui.theme.SolvoLiaColors
import kotlinx.coroutines.launch

/**
 * Stateless bottom bar: the caller owns busy, and while it is true both buttons are disabled, so
 * no second share can start from here until the running coroutine clears the flag.
 */
@Composable
fun ActionBar(
    busy: Boolean,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SolvoLiaColors.paper.copy(alpha = 0.96f))
            .padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(
                onClick = primaryAction,
                enabled = !busy,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SolvoLiaColors.accentSoft,
                    contentColor = SolvoLiaColors.Danger,
                    disabledContainerColor = SolvoLiaColors.accentSoft.copy(alpha = 0.5f),
                    disabledContentColor = SolvoLiaColors.Danger.copy(alpha = 0.5f),
                ),
                contentPadding = PaddingValues(vertical = 14.dp),
            ) {
                // Only this button swaps to a spinner while busy, even when the secondary action
                // set the flag; the secondary button just turns disabled.
                if (busy) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp,
                        color = SolvoLiaColors.Danger,
                    )
                    Spacer(Modifier.size(8.dp))
                    Text("分享中")
                } else {
                    Icon(Icons.Default.Share, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.size(8.dp))
                    Text("系统分享")
                }
            }
            Button(
                onClick = secondaryAction,
                enabled = !busy,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SolvoLiaColors.Danger,
                    contentColor = Color.White,
                ),
                contentPadding = PaddingValues(vertical = 14.dp),
            ) {
                Text("复制并跳转微信")
            }
        }
    }
}

@Composable
fun SharePreviewScreen(
    request: KnowledgeShareRequest,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The screen uses remember rather than rememberSaveable, so the choice starts at WARM_PAPER
    // and goes back to it whenever the activity is recreated.
    var selectedTheme by remember { mutableStateOf(CardState.WARM_PAPER) }
    var busy by remember { mutableStateOf(false) }
    // A single remembered layer is shared by the preview card and all three export paths.
    val graphicsLayer = rememberGraphicsLayer()
    // Trimmed preview text, capped at 500 characters.
    val previewText = remember(request.text) {
        val stripped = request.text.trim()
        // Trimming comes first, so surrounding whitespace does not count toward the limit. A
        // trimmed text of 620 characters becomes its first 500 plus "...", which is 503 in all;
        // one of exactly 500 stays unchanged. The block is keyed on request.text and reruns only
        // when that text changes.
        if (stripped.length > 500) stripped.substring(0, 500) + "..." else stripped
    }

    Scaffold(
        topBar = {
            SharePreviewScreenTopBar(onBack = onBack)
        },
        bottomBar = {
            ActionBar(
                busy = busy,
                primaryAction = {
                    scope.launch {
                        // The flag is raised before the capture, so both buttons stay disabled
                        // across the capture and the share call, not only the share.
                        busy = true
                        runCatching {
                            captureCard(graphicsLayer)
                                .shareToAny(context)
                        }.onFailure {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
                        }
                        // This line runs whether the block succeeded or failed, because
                        // runCatching turns a thrown exception into a failed Result instead of
                        // ending the coroutine.
                        busy = false
                    }
                },
                secondaryAction = {
                    scope.launch {
                        busy = true
                        runCatching {
                            val bitmap = captureCard(graphicsLayer)
                            // These are the same steps as the primary action, but aimed at
                            // weChatPackage. The one failure toast covers both a failed capture
                            // and a failed hand-off.
                            bitmap.shareToPackage(context, weChatPackage)
                        }.onFailure {
                            Toast.makeText(context, "打开微信失败", Toast.LENGTH_SHORT).show()
                        }
                        busy = false
                    }
                },
            )
        },
        containerColor = SolvoLiaColors.paper,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
        ) {
            // Writing the pick back into selectedTheme recomposes SharePreviewCard with the new
            // theme. The next capture therefore uses that theme.
            ThemePicker(
                selected = selectedTheme,
                onSelect = { selectedTheme = it },
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 4.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(50))
                        .background(SolvoLiaColors.Danger),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Default.Folder,
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(24.dp),
                    )
                }
                Spacer(Modifier.width(16.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = "来自《Noted》",
                        color = SolvoLiaColors.ink,
                        style = MaterialTheme.typography.titleSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 20.sp,
                    )
                    Text(
                        text = "长按或系统分享都会导出分享卡片",
                        color = SolvoLiaColors.inkMuted,
                        style = MaterialTheme.typography.bodyMedium,
                        fontSize = 18.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(50))
                        .background(SolvoLiaColors.surface.copy(alpha = 0.82f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Default.Star,
                        contentDescription = "Info",
                        tint = SolvoLiaColors.Danger,
                        modifier = Modifier.size(18.dp),
                    )
                }
            }

            // weight(1f) gives the card area all the height left after the picker, the header row,
            // the spacers and the source title, and centers the card in it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center,
            ) {
                SharePreviewCard(
                    theme = selectedTheme,
                    layer = graphicsLayer,
                    caption = previewText,
                    data = request,
                    modifier = Modifier
                        .pointerInput(Unit) {
                            // A long press exports the card to the gallery (Pictures/SolvoLia).
                            detectTapGestures(onLongPress = {
                                scope.launch {
                                    // getOrNull maps any exception from capture or save to null.
                                    // The failure message is then chosen, and nothing is thrown
                                    // out of the launched coroutine.
                                    val saved = runCatching { captureCard(graphicsLayer).saveToGallery(context) }.getOrNull()
                                    Toast.makeText(context, if (saved != null) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
                                }
                            })
                        },
                )
            }

            Spacer(Modifier.height(16.dp))
            Text(
                text = request.sourceTitle,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = SolvoLiaColors.inkMuted,
                style = MaterialTheme.typography.bodyMedium,
                fontSize = 18.sp,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Renders one pill for each CardState entry, in declaration order. The pill equal to selected is
 * highlighted, and a tap reports that entry through onSelect without changing anything locally.
 */
@Composable
fun ThemePicker(
    selected: CardState,
    onSelect: (CardState) -> Unit,
) {
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        CardState.entries.forEach { theme ->
            val active = theme == selected
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(if (active) SolvoLiaColors.Danger else SolvoLiaColors.surface)
                    .clickable(onClick = { onSelect(theme) })
                    .padding(horizontal = 14.dp, vertical = 9.dp),
            ) {
                Text(
                    text = theme.label,
                    style = MaterialTheme.typography.labelLarge,
                    color = if (active) Color.White else SolvoLiaColors.ink,
                )
            }
        }
    }
}
