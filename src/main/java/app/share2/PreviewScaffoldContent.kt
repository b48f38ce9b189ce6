/*
 * Shows a theme picker above a preview of the share card. Both read and write one MutableState, so
 * choosing a theme recomposes the card. The card is composed at a fixed size under its own density
 * and recorded into a GraphicsLayer each time it draws. On screen it is then shrunk to fit the
 * available width, while the layer keeps the full-size drawing.
 */
package app.share2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.share.CardState
import app.share.KnowledgeShareRequest
import app.share.KnowledgeShareCard
import kotlin.math.roundToInt

@Composable
private fun PreviewScaffoldContent(
    padding: PaddingValues,
    previewState: MutableState<CardState>,
    layer: GraphicsLayer,
    caption: String,
    data: KnowledgeShareRequest
)
{
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ThemePicker(
            selected = previewState.value,
            onSelect = { newState ->
                previewState.value = newState
            },
        )
        // weight(1f) gives the card whatever height the picker leaves, so the card's vertical
        // scroll has a bounded viewport.
        SharePreviewCard(
            theme = previewState.value,
            layer = layer,
            caption = caption,
            data = data,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * The card laid out 1080 px wide at density 1 and shown scaled down to the available width. The
 * unscaled card is recorded into layer, which the share actions read.
 */
@Composable
fun SharePreviewCard(
    theme: CardState,
    layer: GraphicsLayer,
    caption: String,
    data: KnowledgeShareRequest,
    modifier: Modifier = Modifier,
) {
        // Padding comes after verticalScroll, so constraints.maxWidth is the width minus 40 dp of
        // horizontal padding, in pixels; for example 1080 px at density 3 leaves 960 px, a scale
        // of about 0.889.
        BoxWithConstraints(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 12.dp),
        ) {
            // The card is laid out 1080 px wide and scaled down to the available width.
            val previewScale = constraints.maxWidth / 1080f
            // The clip sits below the scaling layer, so its radius is divided by previewScale to
            // come out as 18 dp on screen.
            Box(
                modifier = Modifier
                    .layout { measurable, _ ->
                        val placeable = measurable.measure(Constraints())
                        // Measuring with empty Constraints lets the card keep its full width
                        // despite the narrow parent, and the reported size is scaled so the parent
                        // reserves only the shrunken area; a 1080×1500 card at 0.889 takes
                        // 960×1333.
                        layout(
                            width = (placeable.width * previewScale).roundToInt(),
                            height = (placeable.height * previewScale).roundToInt(),
                        ) {
                            placeable.placeWithLayer(0, 0) {
                                scaleX = previewScale
                                scaleY = previewScale
                                // Scaling about the top-left corner keeps the drawing inside the
                                // reduced bounds placed at 0,0; a centre origin would shift it off
                                // them.
                                transformOrigin = TransformOrigin(0f, 0f)
                            }
                        }
                    }
                    .clip(
                        shape = RoundedCornerShape(
                            size = 18.dp / previewScale,
                        )
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // At density 1 with font scale 1, 1080.dp is exactly 1080 px and text ignores the
                // user's font size, so the card has the same pixel layout on every device.
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = 1f,
                        fontScale = 1f,
                    )
                ) {
                    Box(
                        modifier = Modifier
                            .width(width = 1080.dp)
                            .wrapContentHeight()
                            .drawWithContent {
                                // Content is drawn only into the layer; drawLayer is what puts it
                                // on screen, so removing it leaves the preview blank while the
                                // layer still holds the card.
                                layer.record { this@drawWithContent.drawContent() }
                                drawLayer(layer)
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        KnowledgeShareCard(
                            theme = theme,
                            text = caption,
                            title = data.sourceTitle,
                            dateMillis = data.date,
                        )
                    }
                }
            }
        }
}
