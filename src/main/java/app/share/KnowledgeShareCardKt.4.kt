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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme
import java.util.Locale

val paperColor = Color(0xFFF5EBD6)

@Composable
fun TravelTicketCard(
    title: String,
    origin: String,
    dateMillis: Long
) {
    val creamColor = Color(0xFFF7EDD9)
    val stubColor = Color(0xFFD4A66E)
    val inkColor = Color(0xFF33211B)
    val labelColor = Color(0xFF7B5C42)

    // Four-digit ticket number derived from the title
    val ticketNumber = String.format(Locale.US, "%04d", Math.abs(title.hashCode()) % 9000 + 1000)

    // The height is not fixed, so the card grows with the number of title lines.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(creamColor)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp)
                .background(stubColor),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "ADMIT ONE",
                    color = creamColor,
                    style = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 8.sp)
                )
                // String.hashCode is fixed by the Java spec, so a given title always gets the same
                // number. Example: a hash of 12345 gives 12345 % 9000 + 1000 = 4345.
                Text(
                    text = "NO. " + ticketNumber,
                    color = creamColor.copy(alpha = 0.86f),
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Monospace, letterSpacing = 4.sp)
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(creamColor)
        ) {
            // matchParentSize fills the 36dp strip without changing the Box's size.
            Canvas(modifier = Modifier.matchParentSize()) {
                // Notches at both ends of the tear line
                val radius = size.height / 2f
                // Each notch is centered on a side edge, so half of it falls outside the strip.
                // The radius is half of the 36dp height (18dp), so the notch spans the full strip
                // height.
                drawCircle(color = stubColor, radius = radius, center = Offset(0f, size.height / 2f))
                drawCircle(color = stubColor, radius = radius, center = Offset(size.width, size.height / 2f))
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 70.dp, end = 80.dp, bottom = 80.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "DATE",
                        color = labelColor,
                        style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Black, letterSpacing = 3.sp)
                    )
                    Text(
                        text = formatTicketDate(dateMillis) + " \u00b7 " + formatTicketTime(dateMillis),
                        color = inkColor,
                        style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif)
                    )
                }
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(64.dp)
                        .background(labelColor.copy(alpha = 0.3f))
                )
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "FROM",
                        color = labelColor,
                        style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Black, letterSpacing = 3.sp)
                    )
                    Text(
                        text = origin,
                        color = inkColor,
                        maxLines = 1,
                        style = TextStyle(fontSize = 20.sp, fontFamily = AppTheme.fontFamily)
                    )
                }
            }
            Spacer(modifier = Modifier.height(60.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = inkColor,
                style = TextStyle(fontSize = 36.sp, lineHeight = 58.sp, fontFamily = AppTheme.fontFamily)
            )
            Spacer(modifier = Modifier.height(70.dp))
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
            ) {
                // Dashed divider
                drawLine(
                    color = stubColor,
                    start = Offset(0f, size.height / 2f),
                    end = Offset(size.width, size.height / 2f),
                    strokeWidth = size.height,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 8f))
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "\u793a\u4f8b\u5e94\u7528",
                        color = inkColor,
                        style = TextStyle(fontSize = 26.sp, fontFamily = AppTheme.fontFamily)
                    )
                    Text(
                        text = "SAVE  \u00b7  SHARE  \u00b7  REMEMBER",
                        color = labelColor,
                        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Black, letterSpacing = 4.sp)
                    )
                }
                TicketStamp(labelColor)
            }
        }
    }
}
