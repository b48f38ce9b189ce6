package app.share

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme

@Composable
fun PostmarkCircle(
    label: String,
    subLabel: String,
    color: Color,
    rotation: Float
) {
    // Rotation is applied after sizing, so layout still reserves a 138dp square while the ring and
    // both labels are drawn turned together; corners of the rotated content can paint outside that
    // square.
    Box(
        modifier = Modifier
            .size(138.dp)
            .rotate(rotation),
        contentAlignment = Alignment.Center
    ) {
        // The ring drawer is rebuilt only when the stamp colour changes
        val ring = remember(color) { RingDrawer(color, 5) }
        Canvas(modifier = Modifier.matchParentSize(), onDraw = ring)

        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label,
                color = color,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                    letterSpacing = 1.5.sp
                )
            )
            Box(Modifier.width(50.dp).height(2.dp).background(color))
            Text(
                text = subLabel,
                color = color,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 1.sp
                )
            )
        }
    }
}

@Composable
fun PressedFlowerCard(
    title: String,
    summary: String,
    date: Long
) {
    // The palette is hard-coded, so the card looks the same under any theme; only the font comes
    // from AppTheme.
    val paper = Color(0xFFEDEDD9)
    val petal = Color(0xFF3A4533)
    val ink = Color(0xFFC7857F)
    val muted = Color(0xFF747565)
    val mainFont = AppTheme.fontFamily

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(paper),
        contentAlignment = Alignment.TopStart
    ) {
        // No remember key is needed because ink and petal are fixed local colours and never change
        // between recompositions.
        val flowerStroke = remember { FlowerDrawer(ink, petal, 1) }
        // Declared before the Column, so the flower drawing sits behind the text; matchParentSize
        // adds no height, so the card's height comes from the Column alone.
        Canvas(modifier = Modifier.matchParentSize(), onDraw = flowerStroke)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(110.dp))

            Text(
                text = "题  记",
                color = ink,
                style = TextStyle(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                    letterSpacing = 8.sp
                )
            )
            Row(
                modifier = Modifier.padding(top = 22.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The divider row is a fixed 110 + 14 + 10 + 14 + 110 = 258dp wide, independent of
                // the 100dp side padding on the column.
                Box(Modifier.width(110.dp).height(1.dp).background(ink.copy(alpha = 0.45f)))
                // Rotation changes only drawing, so the diamond still takes 10dp in the row while
                // its diagonal spans about 14dp.
                Box(Modifier.size(10.dp).rotate(45f).background(ink.copy(alpha = 0.78f)))
                Box(Modifier.width(110.dp).height(1.dp).background(ink.copy(alpha = 0.45f)))
            }

            Spacer(modifier = Modifier.height(70.dp))

            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = petal,
                style = TextStyle(
                    fontSize = 36.sp,
                    fontFamily = mainFont,
                    textAlign = TextAlign.Center,
                    lineHeight = 58.sp
                )
            )

            Spacer(modifier = Modifier.height(80.dp))

            Text(
                text = "${formatMonthYear(date)} · ${getDayOfMonth(date)}",
                color = muted,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 3.sp
                )
            )

            // The summary stops at two lines, and with the default overflow any further text is
            // clipped without an ellipsis.
            Text(
                text = summary,
                modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                color = muted,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = mainFont,
                    textAlign = TextAlign.Center
                ),
                maxLines = 2
            )

            Spacer(modifier = Modifier.height(36.dp))

            val separateLine = remember { RingDrawer(ink, 6) }
            // The same drawer type as the postmark ring is reused here on a full-width 2dp strip.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                onDraw = separateLine
            )

            Spacer(modifier = Modifier.height(36.dp))

            Text(
                text = "爱记笔记",
                color = petal.copy(alpha = 0.85f),
                style = TextStyle(
                    fontSize = 26.sp,
                    fontFamily = mainFont
                )
            )

            PromoFooter(muted, Modifier.padding(top = 20.dp))
            Spacer(modifier = Modifier.height(90.dp))
        }
    }
}
