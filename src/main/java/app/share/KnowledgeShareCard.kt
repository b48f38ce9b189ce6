package app.share

import app.ui.theme.CardFontFamily

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ── Colors ────────────────────────────────────────────────────────────────────
private val paperColor = Color(0xFFF5EBD6)
private val inkColor = Color(0xFF2D1C14)
private val MutedColor = Color(0xFF66594F)
private val accentColor = Color(0xFFE0CD9F)
private val BorderColor = Color(0xFFFAF7F2)
private val accentBg = Color(0xFFEFE8D6)
private val Border = Color(0xFFF7EDD9)
private val BgCream = Color(0xFFBC2E24)

// 竹林卡片：左侧竹竿、右上月牙，正文、标题与日期落款
@Composable
private fun BambooGroveCard(
    title: String,
    body: String,
    noteTimestamp: Long,
) {
    val bg = Color(0xFFEAEFD9)
    val bambooGreen = Color(0xFF5C8052)
    val paleBamboo = Color(0xFF8CA77A)
    val inkWash = Color(0xFF212F22)
    val mist = Color(0xFF5B6B58)
    val frond = Color(0xFF333D33)

    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(bg)
    ) {
        // matchParentSize takes the Box's size without adding to it, so the stalks run the full
        // card height that the Column sets. With Arrangement.End and the 90dp end padding, the
        // 64dp-wide group (8+18+14+18+6) sits 90–154dp from the right edge.
        Row(modifier = Modifier
            .matchParentSize()
            .padding(end = 90.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Box(modifier = Modifier.width(8.dp).fillMaxHeight().background(paleBamboo.copy(alpha = 0.4f)))
            Spacer(modifier = Modifier.width(18.dp))
            Box(modifier = Modifier.width(14.dp).fillMaxHeight().background(bambooGreen.copy(alpha = 0.55f)))
            Spacer(modifier = Modifier.width(18.dp))
            Box(modifier = Modifier.width(6.dp).fillMaxHeight().background(paleBamboo.copy(alpha = 0.32f)))
        }

        // 月亮：实心圆上叠一个底色圆，形成月牙
        Box(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 130.dp, end = 200.dp)
        ) {
            Box(modifier = Modifier.size(130.dp).background(frond.copy(alpha = 0.85f), CircleShape))
            // Order matters: this bg-coloured circle has to be drawn after the 130dp one. Both
            // start at the top-left, and the (-28, -8) shift leaves an uncovered rim mainly on the
            // right and bottom edges.
            Box(modifier = Modifier.size(110.dp).offset(x = (-28).dp, y = (-8).dp).background(bg, CircleShape))
        }

        Column(horizontalAlignment = Alignment.Start, modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 96.dp, end = 230.dp, top = 132.dp, bottom = 132.dp)
        ) {
            // The letterSpacing of 12sp widens every glyph gap, so long bodies wrap sooner than
            // their length suggests.
            Text(
                text = normalizeNoteText(body),
                style = TextStyle(fontSize = 50.sp, fontFamily = CardFontFamily, letterSpacing = 12.sp),
                color = inkWash,
            )
            Spacer(modifier = Modifier.height(18.dp))
            Box(modifier = Modifier.width(120.dp).height(2.dp).background(bambooGreen.copy(alpha = 0.6f)))
            Spacer(modifier = Modifier.height(110.dp))
            Text(
                text = title,
                style = TextStyle(fontSize = 40.sp, lineHeight = 64.sp, fontFamily = CardFontFamily),
                color = inkWash,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(110.dp))
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = "風",
                    style = TextStyle(fontSize = 52.sp, fontFamily = CardFontFamily),
                    color = bambooGreen.copy(alpha = 0.85f),
                )
                Column(horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "過 此 處",
                        style = TextStyle(fontSize = 24.sp, fontFamily = CardFontFamily, letterSpacing = 6.sp),
                        color = mist,
                    )
                    val excerptDate = formatExcerptDate(noteTimestamp)
                    Text(
                        text = excerptDate,
                        style = TextStyle(fontSize = 22.sp, fontFamily = CardFontFamily),
                        color = mist.copy(alpha = 0.78f),
                    )
                }
            }

            // Padding comes before height and background, so the 32dp gap stays uncoloured and
            // only the 1dp rule is tinted.
            Box(modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(bambooGreen.copy(alpha = 0.36f))
            )
            // The raw body is shown here and capped at two lines. The large text above shows the
            // full normalized body.
            Text(
                text = body,
                style = TextStyle(fontSize = 24.sp, fontFamily = CardFontFamily),
                color = mist.copy(alpha = 0.8f),
                maxLines = 2,
                modifier = Modifier.padding(top = 18.dp),
            )
            PromoFooter(
                mist.copy(alpha = 0.85f),
                modifier = Modifier.padding(top = 22.dp),
            )
        }
    }
}
