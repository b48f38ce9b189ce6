package app.share

import app.ui.theme.AppTheme

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Polaroid-style share card. Declared with the rest of the share card:
//   PromoFooter(color: Color, modifier: Modifier)
//   getDayOfMonth(millis: Long): String
//   formatMonthYear(millis: Long): String
@Composable
@Suppress("LongMethod")
fun PolaroidCard(
    title: String,
    body: String,
    createdAtMillis: Long,
) {
    val frame = Color(0xFFC7BEA8)
    val tape = Color(0xFFFCFAF2)
    val ink = Color(0xFF241A14)
    val accent = Color(0xFFB94D33)
    // The gradient end is in pixels. Beyond (1080, 1080), the default clamp repeats the last
    // color.
    val background = Brush.linearGradient(
        listOf(Color(0xFFEABF8E), Color(0xFF766196)),
        start = Offset(0f, 0f),
        end = Offset(1080f, 1080f),
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(frame)
            .padding(horizontal = 60.dp, vertical = 30.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .rotate(-1.2f)
                .background(tape),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(background),
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 70.dp, end = 70.dp)
                        .size(110.dp)
                        .background(Color.White.copy(alpha = 0.62f), CircleShape),
                )
                // Children draw in declaration order. The decor covers the white circle, and the
                // date label is declared later so it sits above the decor.
                Canvas(modifier = Modifier.matchParentSize()) {
                    drawDecor()
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 50.dp, bottom = 50.dp)
                        .background(Color.Black.copy(alpha = 0.34f))
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                ) {
                    Text(
                        text = "MAY ${getDayOfMonth(createdAtMillis)}",
                        color = Color.White.copy(alpha = 0.88f),
                        style = TextStyle(
                            fontWeight = FontWeight.Black,
                            fontSize = 22.sp,
                            letterSpacing = 2.sp,
                            fontFamily = FontFamily.Serif,
                        ),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 50.dp, top = 56.dp, end = 50.dp, bottom = 70.dp),
            ) {
                Text(
                    text = title,
                    color = ink,
                    style = TextStyle(
                        fontSize = 36.sp,
                        lineHeight = 56.sp,
                        fontFamily = AppTheme.fontFamily,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(48.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Text(
                            text = body,
                            color = ink.copy(alpha = 0.78f),
                            style = TextStyle(
                                fontSize = 24.sp,
                                fontFamily = AppTheme.fontFamily,
                            ),
                        )
                        Text(
                            text = body,
                            color = ink.copy(alpha = 0.56f),
                            style = TextStyle(
                                fontSize = 20.sp,
                                fontFamily = AppTheme.fontFamily,
                            ),
                            maxLines = 2,
                        )
                    }
                    // Tilted date stamp next to the text column
                    Box(
                        modifier = Modifier
                            .rotate(-4f)
                            .border(3.dp, accent, RectangleShape)
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                    ) {
                        Text(
                            text = formatMonthYear(createdAtMillis),
                            color = accent,
                            style = TextStyle(
                                fontWeight = FontWeight.Black,
                                fontSize = 20.sp,
                                letterSpacing = 2.sp,
                                fontFamily = FontFamily.Serif,
                            ),
                        )
                    }
                }
                PromoFooter(
                    color = ink.copy(alpha = 0.62f),
                    modifier = Modifier
                        .padding(top = 28.dp),
                )
            }
        }
    }
}

/**
 * All coordinates are absolute pixels, not fractions of the canvas size, so the decor's placement
 * and crop depend on the card's pixel width.
 */
private fun DrawScope.drawDecor() {
    val full = Color.White.copy(alpha = 0.48f)
    val faint = Color.White.copy(alpha = 0.36f)
    // With center x 120 and radius 250, the circle reaches x = -130, so part of it falls past the
    // left edge.
    drawCircle(
        color = full,
        radius = 250f,
        center = Offset(120f, 290f),
    )
    val path = Path().apply {
        moveTo(470f, 70f)
        quadraticTo(540f, 215f, 470f, 270f)
        lineTo(330f, 185f)
        quadraticTo(330f, 120f, 470f, 70f)
        close()
    }
    drawPath(
        color = Color.White.copy(alpha = 0.44f),
        path = path,
    )
    val squares = listOf(
        Pair(620f, 300f) to 24f,
        Pair(180f, 760f) to 20f,
        Pair(670f, 810f) to 18f,
        Pair(460f, 940f) to 22f,
    )
    // DrawScope.rotate turns around the canvas center by default, not around each square. The
    // listed centers are therefore pre-rotation positions, and each square ends up moved around
    // the middle of the photo and drawn as a diamond.
    squares.forEach { (center, scale) ->
        rotate(45f) {
            drawRect(
                color = faint,
                topLeft = Offset(center.first - scale, center.second - scale),
                size = Size(scale * 2, scale * 2),
            )
        }
    }
}
