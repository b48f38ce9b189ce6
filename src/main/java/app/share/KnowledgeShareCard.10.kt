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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.DisplayFontFamily

val CreamPaperColor = Color(0xFFF5EBD6)

@Composable
fun StampArchCard(title: String, caption: String, timestamp: Long) {
    val paperColor = Color(0xFFF6EAD5)
    val inkColor = Color(0xFF5C3B24)
    val stampColor = Color(0xFFC77A5E)
    val mutedColor = Color(0xFF9A7B61)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(paperColor)
    ) {
        // Outer frame around the whole card
        Canvas(modifier = Modifier.matchParentSize().padding(36.dp)) {
            // The canvas is inset 36dp by its padding, so this rectangle traces the card 36dp in
            // from every edge. The column's 90dp side padding keeps the content 54dp inside this
            // frame.
            drawRect(color = inkColor, style = Stroke(width = 2.dp.toPx()))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 90dp top and bottom spacers match the 90dp side padding.
            Spacer(Modifier.height(90.dp))
            Box(
                modifier = Modifier.width(520.dp).height(420.dp),
                contentAlignment = Alignment.Center
            ) {
                // Arch behind the dial
                Canvas(modifier = Modifier.matchParentSize()) {
                    // With no size given, the arc's oval fills the whole 520×420 box. Angles run
                    // clockwise from three o'clock, so 180° to 360° draws the top half, from the
                    // left edge over the top to the right edge. Its ends sit at mid-height, 210dp
                    // down.
                    drawArc(
                        color = inkColor,
                        startAngle = 180f,
                        sweepAngle = 180f,
                        useCenter = false,
                        style = Stroke(width = 3.dp.toPx())
                    )
                }
                // Offsetting the 260dp dial by 60dp puts its centre at 270dp, below the arch ends.
                // Its bottom lands at 400dp, inside the 420dp box.
                Box(
                    modifier = Modifier.size(260.dp).offset(y = 60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Clock dial
                    Canvas(modifier = Modifier.matchParentSize()) {
                        drawCircle(color = inkColor, style = Stroke(width = 2.dp.toPx()))
                    }
                    val numeralStyle = TextStyle(
                        color = inkColor.copy(alpha = 0.78f),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif
                    )
                    // Each numeral sits 100dp from the dial centre, 30dp inside the 130dp radius
                    // ring. Offsets move drawing only, not layout size.
                    Text("XII", modifier = Modifier.offset(y = (-100).dp), style = numeralStyle)
                    Text("III", modifier = Modifier.offset(x = 100.dp), style = numeralStyle)
                    Text("VI", modifier = Modifier.offset(y = 100.dp), style = numeralStyle)
                    Text("IX", modifier = Modifier.offset(x = (-100).dp), style = numeralStyle)
                }
            }
            Spacer(Modifier.height(56.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = inkColor,
                style = TextStyle(
                    fontSize = 36.sp,
                    fontFamily = DisplayFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 56.sp
                )
            )
            Spacer(Modifier.height(56.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(56.dp)) {
                TiltedStamp("POSTMARK", formatPostmarkValue(timestamp), stampColor, -6f)
                TiltedStamp(formatSecondStampLabel(timestamp), formatSecondStampValue(timestamp), stampColor, 5f)
            }
            Spacer(Modifier.height(50.dp))
            Text(
                text = "拾页手账",
                color = inkColor.copy(alpha = 0.9f),
                style = TextStyle(fontSize = 28.sp, fontFamily = DisplayFontFamily)
            )
            // With soft wrap off, long lines are not wrapped. Only explicit line breaks start a
            // new line, and anything past the second line is not shown.
            Text(
                text = caption,
                modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                color = mutedColor,
                softWrap = false,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = DisplayFontFamily,
                    textAlign = TextAlign.Center
                )
            )
            FooterOrnament(mutedColor, Modifier.padding(top = 28.dp))
            Spacer(Modifier.height(90.dp))
        }
    }
}
