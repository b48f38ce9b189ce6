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
import androidx.compose.foundation.layout.matchParentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme

val creamColor = Color(0xFFF5EBD6)

private val accentColor = Color(0xFFB66A50)
private val paperColor = Color(0xFFF7F3EA)

@Composable
fun drawJournalCard(title: String, subtitle: String, timestamp: Long) {
    val dateStr = formatExcerptDate(timestamp)

    // Height wraps the content, so the card grows with the length of the title and subtitle rather
    // than clipping them.
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().background(paperColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.padding(horizontal = 80.dp, vertical = 100.dp)) {
            // Uses the same formatExcerptDate as NightSkyCard, then uppercases the result and
            // shows it at 30% opacity.
            Text(dateStr.uppercase(), color = Color(0xFF1A1A1A).copy(alpha=0.3f), style = TextStyle(fontSize = 14.sp, letterSpacing = 2.sp, fontWeight = FontWeight.Black))
            Spacer(Modifier.height(12.dp))
            Box(Modifier.width(40.dp).height(3.dp).background(accentColor))
            
            Spacer(Modifier.height(40.dp))
            
            Text(
                text = normalizeNoteText(title),
                color = Color(0xFF1A1A1A),
                style = TextStyle(fontSize = 48.sp, fontFamily = FontFamily.Cursive, fontWeight = FontWeight.Bold, lineHeight = 60.sp)
            )
            
            Spacer(Modifier.height(40.dp))

            Row(verticalAlignment = Alignment.Top) {
                 // The 60sp line height is shorter than the 80sp font size, so the quote mark adds
                 // less height to the row. Top alignment keeps it level with the subtitle's first
                 // line.
                 Text("“", color = accentColor, style = TextStyle(fontSize = 80.sp, fontWeight = FontWeight.Black, lineHeight = 60.sp))
                 Spacer(Modifier.width(16.dp))
                 // The subtitle is shown as passed, without normalizeNoteText, unlike the title
                 // above.
                 Text(
                    text = subtitle,
                    color = Color(0xFF2A2A2A),
                    style = TextStyle(fontSize = 28.sp, fontFamily = FontFamily.Serif, lineHeight = 42.sp)
                )
            }
            
            Spacer(Modifier.height(120.dp))
            
            Text("UNDER YES NOTE NOTES", color = accentColor, style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp))
            Spacer(Modifier.height(24.dp))
            PromoFooter(Color(0xFF1A1A1A).copy(alpha=0.5f))
        }
    }
}

// Theme Bottom 4: Circuit Board (Cyberpunk / Tech)
private val circuitDark = Color(0xFF061610)
private val circuitGreen = Color(0xFF00E5FF)
private val circuitCyan = Color(0xFF69F0AE)

@Composable
fun NightSkyCard(title: String, subtitle: String, timestamp: Long) {
    val starColor = Color(0xFFF2EDDC)
    val gold = Color(0xFFFAEBC1)
    val purple = Color(0xFFC7C7EB)
    val sky = Brush.verticalGradient(listOf(Color(0xFF382E5C), Color(0xFF1A214D), Color(0xFF101739),Color(0xFF080D24)))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(sky),
        contentAlignment = Alignment.TopStart,
    ) {
        // Star field drawn behind the text, in gold and purple
        val starsPainter: DrawScope.() -> Unit = remember {
            { drawStarField(gold, purple) }
        }
        // Drawn before the Column, so the stars sit behind the text. matchParentSize takes the
        // Box's size, which the Column sets, so the star field stretches to whatever height the
        // text needs. The painter is remembered without keys, so gold and purple are captured on
        // first composition only.
        Canvas(modifier = Modifier.matchParentSize(), onDraw = starsPainter)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 100.dp, vertical =120.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The subtitle appears twice here: normalized as the headline, and as passed, cut to
            // two lines, further down. The title is shown once, as passed.
            Text(
                text = normalizeNoteText(subtitle),
                color = starColor,
                style =TextStyle(fontSize = 50.sp, fontFamily = FontFamily.Serif, fontWeight = FontWeight.Black, letterSpacing = 18.sp)
            )
            
            Spacer(Modifier.height(12.dp))

            Text(
                text = "UNDER YES NOTE SKY",
                color = gold.copy(alpha=0.8f),
                style =TextStyle(fontSize = 20.sp, fontFamily = FontFamily.Serif, fontWeight = FontWeight.Black, letterSpacing = 4.sp)

            )

            Spacer(Modifier.height(200.dp))

            Text(
                text = title,
                color = starColor,
                style = TextStyle(fontSize = 38.sp, fontFamily = AppTheme.fontFamily, lineHeight = 60.sp),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(Modifier.height(110.dp))

            Box(Modifier.width(120.dp).height(1.dp).background(starColor.copy(alpha=0.3f)))

            // Shared by the subtitle and footer so both top gaps stay equal.
            val commonPadding = 22.dp
            // maxLines = 2 cuts longer subtitles, while the headline copy above has no line limit.
            Text(
                text = subtitle,
                color = starColor.copy(alpha = 0.78f),
                style = TextStyle(fontSize = 26.sp, fontFamily = AppTheme.fontFamily),
                maxLines = 2,
                modifier = Modifier.padding(top = commonPadding)
            )
            val excerptDate = formatExcerptDate(timestamp)
            Text(
                text = excerptDate,
                color = starColor.copy(alpha = 0.56f),
                style = TextStyle(fontSize = 22.sp, fontFamily = AppTheme.fontFamily),
                modifier = Modifier.padding(top = 8.dp)
            )

            PromoFooter(starColor.copy(alpha = 0.74f), modifier = Modifier.padding(top = commonPadding))
        }
    }
}
