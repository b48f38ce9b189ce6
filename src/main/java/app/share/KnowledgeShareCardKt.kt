package app.share

import app.ui.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun KnowledgeShareCard(
    theme: CardState,
    text: String,
    title: String,
    dateMillis: Long,
    modifier: Modifier = Modifier,
) {
    // The width is fixed at 1080 dp whatever the caller passes, and the height follows the
    // content, so a long text makes a taller card rather than being clipped.
    val contentModifier = modifier
        .width(1080.dp)
        .wrapContentHeight()
    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (theme) {
            CardState.WARM_PAPER -> WarmPaperCard(text, title, dateMillis)
            CardState.SHORT_STORY -> ClassicalBookCard(text, title, dateMillis)
            CardState.PRESSED_FLOWER -> showPressedFlowerCard(text, title, dateMillis)
            CardState.BAMBOO_GROVE -> bambooGroveCard(text, title, dateMillis)
            CardState.MOVIE_POSTER -> moviePosterCard(text, title, dateMillis)
            CardState.NIGHT_SKY -> drawNightSkyCard(text, title, dateMillis)
            CardState.DAWN_GRADIENT -> dawnGradientCard(text, title, dateMillis)
            CardState.DIARY_PAPER -> PolaroidCard(text, title, dateMillis)
            CardState.VINTAGE_PHOTO -> MagazineSpreadCard(text, title, dateMillis)
            CardState.LETTER_PAPER -> NewspaperFrontPage(text, title, dateMillis)
            CardState.NEON_DARK -> darkGoldCard(text, title, dateMillis)
            CardState.MINIMAL_WHITE -> showMinimalWhiteCard(text, title, dateMillis)
            CardState.SEAL_RED -> sealRedCard(text, title, dateMillis)
            CardState.STAMP_ARCH -> stampArchCard(text, title, dateMillis)
            CardState.DRAWN_FRAME -> drawFramedCard(text, title, dateMillis)
            CardState.TRAVEL_TICKET -> travelTicketCard(text, title, dateMillis)
            CardState.LAMP_LIT_READING -> LampLitReadingCard(text, title, dateMillis)
        }
    }
}

val paperColor = Color(0xFFF5EBD6)
val inkColor = Color(0xFF2D1C14)
val MutedColor = Color(0xFF66594F)

@Composable
fun LampLitReadingCard(text: String, title: String, dateMillis: Long) {
    val bg = Brush.verticalGradient(listOf(Color(0xFF24170F), Color(0xFF0A0806)))
    val ember = Color(0xFFFFA64C)
    val bone = Color(0xFFF5DFB7)
    val muted = Color(0xFFAD9476)
    // Center and radius are in pixels of the drawn area, not dp, so where the glow sits on the
    // 1080 dp card depends on screen density. Past the radius the brush clamps to its last stop,
    // Transparent.
    val lampGlow = Brush.radialGradient(
        colors = listOf(
            ember.copy(alpha = 0.62f),
            ember.copy(alpha = 0.20f),
            Color.Transparent
        ),
        center = Offset(540f, 600f),
        radius = 540f
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(bg)
    ) {
        // matchParentSize covers the area the Column measures without adding to the Box's size, so
        // the glow always spans the whole card, however tall.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(lampGlow)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 110.dp, vertical = 120.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Both arcs are ellipses centered on (cx, cy). For example, the inner one starts
                // at cy - 0.58r and is 1.16r tall, so its middle is at cy. The outer one does the
                // same with 0.72r and 1.44r.
                Canvas(modifier = Modifier.size(128.dp, 70.dp)) {
                    val cx = size.width / 2f
                    val cy = size.height * 0.38f
                    val radius = size.width * 0.32f
                    val sweep = 200f
                    // With a sweep of 200, start is -190 degrees, so the arc runs from -190 to 10
                    // degrees. That centers it on straight up (-90) and lets it dip 10 degrees
                    // below level on each side.
                    val start = -90f - sweep / 2f
                    // The stroke width is 6 px, not dp, so the line gets thinner relative to the
                    // card on denser screens.
                    val stroke = androidx.compose.ui.graphics.drawscope.Stroke(
                        width = 6f,
                        cap = androidx.compose.ui.graphics.StrokeCap.Butt
                    )
                    val color = ember
                    drawArc(
                        color = color.copy(alpha = 0.45f),
                        startAngle = start,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = androidx.compose.ui.geometry.Offset(cx - radius, cy - radius * 0.58f),
                        size = androidx.compose.ui.geometry.Size(radius * 2f, radius * 1.16f),
                        style = stroke
                    )
                    drawArc(
                        color = color.copy(alpha = 0.20f),
                        startAngle = start,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = androidx.compose.ui.geometry.Offset(cx - radius * 1.25f, cy - radius * 0.72f),
                        size = androidx.compose.ui.geometry.Size(radius * 2.5f, radius * 1.44f),
                        style = stroke
                    )
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(36.dp)
                        .background(ember.copy(alpha = 0.48f))
                )
            }
            Spacer(modifier = Modifier.height(30.dp))

            // The heading shows the normalized title with no line limit. The footer below repeats
            // the raw title and caps it at two lines.
            Text(
                text = normalizeNoteText(title),
                modifier = Modifier.fillMaxWidth(),
                color = ember,
                style = TextStyle(
                    fontSize = 56.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                    letterSpacing = 18.sp,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(90.dp))

            // The body has no maxLines, so every line of text adds 62 sp to the card's height.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = bone,
                style = TextStyle(
                    fontSize = 40.sp,
                    fontFamily = AppTheme.fontFamily,
                    lineHeight = 62.sp
                )
            )
            Spacer(modifier = Modifier.height(100.dp))
            // The rule and the footer lines sit at the start, since the Column aligns its children
            // to Start. Only the heading and the lamp mark are centered.
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(1.dp)
                    .background(ember.copy(alpha = 0.55f))
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 24.dp),
                color = muted,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 26.sp,
                    fontFamily = AppTheme.fontFamily
                )
            )
            Text(
                text = formatExcerptDate(dateMillis),
                modifier = Modifier.padding(top = 6.dp),
                color = muted.copy(alpha = 0.8f),
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = AppTheme.fontFamily
                )
            )
            PromoFooter(muted, modifier = Modifier.padding(top = 28.dp))
        }
    }
}
