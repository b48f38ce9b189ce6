package app.share

import app.ui.theme.AppTheme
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Movie-poster style share card: header strip, note name, title, cast line and footer.
@Composable
fun MoviePosterCard(title: String, noteName: String, dateMillis: Long) {
    val ink = Color(0xFF120F0D)
    val gold = Color(0xFFEDBC29)
    val cream = Color(0xFFF8EDD6)

    val padding = 32.dp

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Brush.verticalGradient(listOf(Color(0xFF291A0F), Color(0xFF0A0806))))
    ) {
        Column(Modifier.fillMaxWidth().wrapContentHeight()) {
            // Background comes before padding in the modifier chain, so the gold strip also fills
            // the 32.dp side and 18.dp vertical padding. Swapping the order would leave that area
            // showing the gradient.
            Row(
                Modifier.fillMaxWidth().background(gold).padding(horizontal = padding, vertical = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("YES NOTE PRESENTS", color = ink, style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 6.sp))
                // The issue number comes from dateMillis alone, so two cards made on the same date
                // show the same number.
                Text("NO. ${getDayOfMonth(dateMillis)}", color = ink, style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 4.sp))
            }

            // The body uses an 80.dp side inset, deeper than the 32.dp header inset. The title,
            // cast block and footer all wrap inside this narrower column.
            Column(Modifier.fillMaxWidth().padding(horizontal = 80.dp)) {
                Spacer(Modifier.height(110.dp))

                // Only the headline passes the note name through normalizeNoteText. The footer at
                // the bottom shows noteName as given.
                Text(
                    normalizeNoteText(noteName),
                    modifier = Modifier.fillMaxWidth(),
                    color = cream,
                    style = TextStyle(
                        fontSize = 108.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 16.sp,
                        textAlign = TextAlign.Center,
                    ),
                )

                Text(
                    "THE WAY OF NOTING",
                    modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                    color = gold,
                    style = TextStyle(
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 8.sp,
                        textAlign = TextAlign.Center,
                    ),
                )

                Spacer(Modifier.height(110.dp))

                // A 60.sp line height on 38.sp text gives multi-line titles about 1.6× spacing.
                // The card's height grows with every wrapped line, because the outer Box only
                // wraps its content.
                Text(
                    title,
                    modifier = Modifier.fillMaxWidth(),
                    color = cream,
                    style = TextStyle(
                        fontSize = 38.sp,
                        fontFamily = AppTheme.fontFamily,
                        lineHeight = 60.sp,
                    ),
                )

                Spacer(Modifier.height(90.dp))

                Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("CAST", color = gold.copy(alpha = 0.92f), style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 3.sp))
                    Box(Modifier.width(110.dp).height(1.dp).background(gold.copy(alpha = 0.42f)))
                }
                Text("YOU · 灵感 · 时光", modifier = Modifier.padding(top = 14.dp), color = cream.copy(alpha = 0.86f), style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Serif))
                Text("DIRECTED BY YES NOTE STUDIO", modifier = Modifier.padding(top = 12.dp), color = cream.copy(alpha = 0.66f), style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 2.sp))

                Spacer(Modifier.height(90.dp))
                Box(Modifier.fillMaxWidth().height(4.dp).background(gold))
                Row(Modifier.fillMaxWidth().padding(top = 20.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    // With maxLines = 1, a long note name is cut to one line. It shares the row
                    // with the rating text, which has no line limit.
                    Text("《$noteName》", color = cream.copy(alpha = 0.60f), style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 2.sp), maxLines = 1)
                    Text("RATED W · 0–500 HRS", color = cream.copy(alpha = 0.60f), style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 2.sp))
                }
                // PromoFooter gets the faded cream color and a 32.dp top gap from here.
                PromoFooter(cream.copy(alpha = 0.78f), Modifier.padding(top = 32.dp))

                // This trailing gap keeps the footer off the card's bottom edge, since the card
                // has no bottom padding of its own.
                Spacer(Modifier.height(80.dp))
            }
        }
    }
}
