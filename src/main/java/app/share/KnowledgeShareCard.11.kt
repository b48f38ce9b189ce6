package app.share

import app.ui.theme.AppTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val paperColor = Color(0xFFF5EBD6)
private val inkColor = Color(0xFF2D1C14)
private val mutedColor = Color(0xFF66594F)

@Composable
fun WarmPaperCard(title: String, subtitle: String, dateMillis: Long) {
    // The card's height follows its content, and the paper colour fills the whole box.
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(paperColor)) {
        val outerPad = 96.dp
        val titleSize = 42.sp
        val titleLineHeight = 62.sp
        val bodySize = 32.sp
        val metaSize = 28.sp
        val hugeDateSize = 152.sp
        val monthSize = 50.sp
        val weekdaySize = 30.sp
        val titleGap = 80.dp
        val dividerGap = 120.dp
        val footerGap = 44.dp

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = outerPad), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            Spacer(modifier = Modifier.height(dividerGap))
            Text(text = getDayOfMonth(dateMillis), color = inkColor, style = TextStyle(fontSize = hugeDateSize, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif))
            Text(text = formatMonthYear(dateMillis), modifier = Modifier.padding(top = 18.dp), color = inkColor.copy(alpha = 0.88f), style = TextStyle(fontSize = monthSize, fontWeight = FontWeight.Black))
            Text(text = formatWeekday(dateMillis), modifier = Modifier.padding(top = 30.dp), color = mutedColor, style = TextStyle(fontSize = weekdaySize, fontWeight = FontWeight.SemiBold))

            val sansFormat = AppTheme.fontFamily

            Text(text = title, modifier = Modifier.fillMaxWidth().padding(top = titleGap), style = TextStyle(color = inkColor, fontSize = titleSize, fontFamily = sansFormat, lineHeight = titleLineHeight))
            Spacer(modifier = Modifier.height(dividerGap))

            Text(text = subtitle, color = inkColor.copy(alpha = 0.90f), style = TextStyle(fontSize = bodySize, fontFamily = sansFormat))
            Text(text = subtitle, modifier = Modifier.padding(top = 14.dp), color = mutedColor, textAlign = TextAlign.Center, maxLines = 2, style = TextStyle(fontSize = metaSize, fontFamily = sansFormat))
            PromoFooter(color = mutedColor.copy(alpha = 0.86f), modifier = Modifier.padding(top = footerGap))
            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

/**
 * Month and day are not zero-padded, and a fixed label comes before the date. A new formatter is
 * made on each call, so no SimpleDateFormat instance is shared between threads.
 */
fun formatExcerptDate(millis: Long): String {
    val formatter = SimpleDateFormat("yyyy/M/d", Locale.SIMPLIFIED_CHINESE)
    return "摘录于 ${formatter.format(Date(millis))}"
}

/**
 * Calendar.getInstance() takes the device's default time zone, as the SimpleDateFormat calls here
 * do, so the day, month and weekday all agree. A timestamp near midnight can show a different day
 * on devices in other zones.
 */
fun getDayOfMonth(millis: Long): String {
    val calendar = java.util.Calendar.getInstance()
    calendar.timeInMillis = millis
    return calendar.get(java.util.Calendar.DAY_OF_MONTH).toString()
}

/**
 * Text that is empty or only whitespace is replaced by a fixed placeholder, so the card never
 * shows a blank note.
 */
fun normalizeNoteText(text: String): String {
    return text.trim().ifEmpty { "值得回味的笔记" }
}

/**
 * Locale.US with "MMM" gives an English short month name, then upper-cased, so the month is always
 * English whatever the device language.
 */
fun formatMonthYear(millis: Long): String {
    val formatter = SimpleDateFormat("MMM yyyy", Locale.US)
    return formatter.format(Date(millis)).uppercase(Locale.US)
}

/**
 * "EEEE" in the Chinese locale gives the full weekday name in Chinese.
 */
fun formatWeekday(millis: Long): String {
    val formatter = SimpleDateFormat("EEEE", Locale.SIMPLIFIED_CHINESE)
    return formatter.format(Date(millis))
}
