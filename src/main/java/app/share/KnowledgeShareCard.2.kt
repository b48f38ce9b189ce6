package app.share

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme

internal val paperColor = Color(0xFFF5EBD6)
internal val inkColor = Color(0xFF2D1C14)
@Composable
internal fun ClassicalBookCard(
    note: String,
    category: String,
    createdAt: Long
) {
    val pageBg = Color(0xFFF1E8C8)
    val ornament = Color(0xFFA82720)
    val ink = Color(0xFF18130D)
    val muted = Color(0xFF564838)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(pageBg),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 96.dp, vertical = 120.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .border(3.dp, ornament, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // matchParentSize plus 8dp padding draws a second, fainter border inside the 3dp
                // outer one without changing the fixed 110dp height.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(8.dp)
                        .border(1.dp, ornament.copy(alpha = 0.55f), RectangleShape)
                )
                // The header shows the normalized category, while the footer below shows the raw
                // value capped at two lines.
                Text(
                    text = normalizeNoteText(category),
                    color = ornament,
                    style = TextStyle(fontSize = 32.sp, fontFamily = AppTheme.fontFamily, letterSpacing = 10.sp)
                )
            }

            Spacer(modifier = Modifier.height(60.dp))
            // The rules Row uses matchParentSize, which does not take part in measuring this Box,
            // so the Box height comes from the note Text alone and the rules then stretch to that
            // height. A longer note makes both the text and its frame taller.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Vertical rule lines framing the note text on both sides
                Row(
                    modifier = Modifier.matchParentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier.width(2.dp).fillMaxHeight().background(ornament.copy(alpha = 0.78f)))
                    Spacer(modifier = Modifier.width(12.dp))
                    Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(ornament.copy(alpha = 0.4f)))
                    // The weighted spacer pushes the right-hand pair to the far edge, so the two
                    // pairs mirror each other across the full width.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(ornament.copy(alpha = 0.4f)))
                    Spacer(modifier = Modifier.width(12.dp))
                    Box(modifier = Modifier.width(2.dp).fillMaxHeight().background(ornament.copy(alpha = 0.78f)))
                }
                // The 60dp side padding clears the rules, which take 2 + 12 + 1 = 15dp on each
                // side, leaving a 45dp gap. Widening the rule group without raising this padding
                // lets the text run into the lines.
                Text(
                    text = note,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 60.dp),
                    color = ink,
                    style = TextStyle(
                        fontSize = 44.sp,
                        fontFamily = AppTheme.fontFamily,
                        lineHeight = 70.sp
                    )
                )
            }
            Spacer(modifier = Modifier.height(76.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ornament.copy(alpha = 0.4f))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight gives this column whatever width is left after the 86dp stamp.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = category,
                        color = muted,
                        maxLines = 2,
                        style = TextStyle(fontSize = 24.sp, fontFamily = AppTheme.fontFamily)
                    )
                    Text(
                        text = formatExcerptDate(createdAt),
                        color = muted.copy(alpha = 0.74f),
                        style = TextStyle(fontSize = 22.sp, fontFamily = AppTheme.fontFamily)
                    )
                }
                // rotate only changes drawing, so the stamp still takes a square 86dp in layout
                // and the Row keeps its alignment. The tilted corners may draw slightly past that
                // square.
                Box(
                    modifier = Modifier
                        .rotate(2f)
                        .size(86.dp)
                        .background(ornament),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "记",
                        color = Color.White,
                        style = TextStyle(fontSize = 38.sp, fontFamily = FontFamily.Serif, fontWeight = FontWeight.Black)
                    )
                }
            }

            PromoFooter(
                color = muted.copy(alpha = 0.78f),
                modifier = Modifier.padding(top = 26.dp)
            )
        }
    }
}
