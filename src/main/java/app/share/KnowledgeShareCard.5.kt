package app.share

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFonts

@Composable
fun MagazineSpreadCard(title: String, from: String, page: Long) {
    // These colours are fixed rather than taken from the app theme, so the card looks the same in
    // light and dark mode. The fainter text tones are ink with lower alpha.
    val coverBackground = Color(0xFFF7F4ED)
    val ink = Color(0xFF1A1A1A)
    val accent = Color(0xFFC7332E)
    val muted = Color(0xFF615C56)
    // Font used for the quoted text and its source
    val editorialFont = AppFonts.body
    // The card wraps its height instead of using a fixed size, so unbounded title text makes the
    // card grow taller rather than get cut off.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(coverBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // The 80dp side padding comes out of the full width, so the two body columns share the
        // card width minus 160dp, minus the 38dp gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 80.dp, vertical = 96.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom alignment lines up the lower edges of the 32sp masthead and the 20sp issue
            // text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = "YES NOTE",
                    color = ink,
                    style = TextStyle(
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 4.sp
                    )
                )
                Text(
                    text = "ISSUE 23 · MAY 2026",
                    color = ink.copy(alpha = 0.7f),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif
                    )
                )
            }

            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(ink)
            )

            // The 70dp bottom padding is the only space between the header block and the body row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 70.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "EXCERPT  ·  本 期 摘 录",
                    color = accent,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 2.sp
                    )
                )
                Text(
                    text = "PAGE ${getDayOfMonth(page)}",
                    color = accent,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 2.sp
                    )
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(38.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column whatever width is left after the fixed 220dp side
                // column and the 38dp gap. Long titles wrap here instead of pushing the side
                // column off the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(28.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "摘 录",
                        color = ink,
                        style = TextStyle(
                            fontSize = 88.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                            letterSpacing = 8.sp
                        )
                    )
                    Box(
                        modifier = Modifier
                            .width(110.dp)
                            .height(6.dp)
                            .background(accent)
                    )
                    // The title has no maxLines, so its length alone decides the card height. At
                    // 38sp with a 56sp line height, every wrapped line adds 56sp.
                    Text(
                        text = title,
                        color = ink.copy(alpha = 0.92f),
                        style = TextStyle(
                            fontSize = 38.sp,
                            fontFamily = editorialFont,
                            lineHeight = 56.sp
                        )
                    )
                }

                // The fixed 220dp width keeps this column the same size whatever the title is. Its
                // "from" text is capped at 4 lines, so anything past that is cut off.
                Column(
                    modifier = Modifier.width(220.dp),
                    verticalArrangement = Arrangement.spacedBy(22.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "FROM",
                        color = accent,
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                            letterSpacing = 3.sp
                        )
                    )
                    Text(
                        text = from,
                        color = ink,
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontFamily = editorialFont
                        ),
                        maxLines = 4
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(ink.copy(alpha = 0.36f))
                    )
                    // The embedded newlines give four fixed lines, spaced by the 28sp line height.
                    Text(
                        text = "MY NOTES\nDAILY\nJOURNEY\nYES NOTE",
                        color = ink.copy(alpha = 0.65f),
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                            letterSpacing = 2.sp,
                            lineHeight = 28.sp
                        )
                    )
                }
            }

            // This is a fixed gap because the column wraps its content height, so there is no
            // extra space for it to fill.
            Spacer(Modifier.height(80.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ink.copy(alpha = 0.4f))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "YES NOTE QUARTERLY",
                    color = muted,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif
                    )
                )
                Text(
                    text = "ISSUE 23  ·  P.${getDayOfMonth(page)}",
                    color = muted,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif
                    )
                )
            }

            PromoFooter(
                color = muted,
                modifier = Modifier.padding(top = 28.dp)
            )
        }
    }
}
