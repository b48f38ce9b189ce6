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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val paperColor = Color(0xFFF5EBD6)
private val inkColor = Color(0xFF2D1C14)
private val MutedColor = Color(0xFF66594F)

@Composable
fun NewspaperFrontPageCard(
    title: String,
    quote: String,
    dateMillis: Long,
) {
    // wrapContentHeight lets the card grow with the headline and title instead of clipping them.
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(paperColor)) {
        // The big headline uses the normalized text. The excerpt further down shows the raw quote,
        // so line breaks and curly quote marks survive there.
        val newsQuote = quote.normalizeNoteText()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 72.dp, vertical = 74.dp),
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

                ) {

                Text(
                    text = "YES NOTE",
                    color = inkColor.copy(alpha = 0.88f),
                    style = TextStyle(
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Serif,
                    ),
                )
                // The weighted spacer takes all spare width, pushing the date to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = SimpleDateFormat("EEEE, MMM d, yyyy", Locale.US).format(Date(dateMillis))
                        .uppercase(Locale.US),
                    color = MutedColor,
                    style = TextStyle(
                        fontSize = 25.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif,
                    ),
                )

            }
            // The top padding comes before height, so the 22.dp gap sits above the 5.dp rule and
            // does not take from it.
            Box(
                modifier = Modifier
                    .padding(top = 22.dp)
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(inkColor.copy(alpha = 0.86f)),
            )
            Row(
                modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                listOf("爱记笔记 · 日报", "本期摘录", "0-500 HOURS").forEach { label ->
                    Text(
                        text = label,
                        color = MutedColor,
                        style = TextStyle(
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily.Serif,
                        ),
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(inkColor.copy(alpha = 0.42f)),
            )

            Text(
                text = newsQuote,
                color = inkColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 60.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    fontSize = 72.sp,
                    lineHeight = 92.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                ),
            )

            // The first padding, before background, is the gap above the label. The second, after
            // it, is inked space around the text.
            Box(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(inkColor)
                    .padding(horizontal = 14.dp, vertical = 7.dp),
            ) {
                Text(
                    text = "FROM THE BOOK",
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 2.sp,
                    ),
                )
            }

            Row(
                modifier = Modifier.padding(top = 70.dp),
                horizontalArrangement = Arrangement.spacedBy(38.dp),
            ) {
                // The fixed 150.dp column leaves the rest of the row to the weighted column beside
                // it.
                Column(
                    modifier = Modifier.width(150.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    Text(
                        text = "INSIDE",
                        color = inkColor.copy(alpha = 0.82f),
                        style = TextStyle(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                        ),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(inkColor.copy(alpha = 0.42f)),
                    )
                    Text(
                        text = "写下\n标注\n分享\n回望",
                        color = inkColor.copy(alpha = 0.82f),
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontFamily = AppTheme.fontFamily,
                            lineHeight = 44.sp,
                        ),
                    )

                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                ) {
                    Text(
                        text = title,
                        color = inkColor,
                        style = TextStyle(
                            fontSize = 36.sp,
                            fontFamily = AppTheme.fontFamily,
                            lineHeight = 54.sp,
                        ),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(inkColor.copy(alpha = 0.38f)),
                    )
                    // maxLines = 3 cuts the raw quote off after three lines, whatever its length.
                    Text(
                        text = quote,
                        color = MutedColor,
                        maxLines = 3,
                        style = TextStyle(
                            fontSize = 24.sp,
                            fontFamily = AppTheme.fontFamily,
                        ),
                    )
                }
            }

            // A fixed gap, so the space above the closing rule does not depend on the text length.
            Spacer(modifier = Modifier.height(80.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(inkColor.copy(alpha = 0.56f)),
            )


            Row(
                modifier = Modifier.padding(top = 22.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PromoFooter(
                    color = MutedColor
                )
                // The weighted spacer pushes the issue number to the right edge, across from the
                // footer.
                Spacer(modifier = Modifier.weight(1f))
                // The issue number is the day of the month, so it repeats every month.
                Text(
                    text = "NO. ${getDayOfMonth(dateMillis)}",
                    color = MutedColor,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif,
                    ),
                )
            }
        }
    }
}

@Composable
fun PromoFooter(
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = "源于「爱记笔记」App",
        color = color,
        style = TextStyle(
            fontSize = 22.sp,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
        ),
        modifier = modifier,
    )
}

/**
 * Reads the day in the device's default time zone, so the same millis can give a different number
 * elsewhere. The result is 1 to 31 with no zero padding, so the 5th gives "5".
 */
fun getDayOfMonth(dateMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = dateMillis
    return calendar[Calendar.DAY_OF_MONTH].toString()
}

/**
 * Trims, collapses every whitespace run (newlines and tabs included) into one space, then strips
 * curly double quotes. "  “Read\n\n more”  " becomes "Read more". Blank input gives "".
 */
fun String.normalizeNoteText(): String =
    trim().replace(Regex("\\s+"), " ").replace("“", "").replace("”", "")
