package app.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import app.ui.theme.BodyFontFamily

private val paperColor = Color(0xFFF5EBD6)
private val inkColor = Color(0xFF2D1C14)
private val MutedColor = Color(0xFF66594F)
private val BorderColor = Color.White

// Date block on top, then the content text, the attribution and the footer mark.
@Composable
fun MinimalWhiteCard(
    content: String,
    attribution: String,
    dateMillis: Long,
) {
    // wrapContentHeight lets the card's height follow the content length instead of a fixed size.
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(BorderColor)) {
        // The 94dp padding applies to both sides, so text gets the card width minus 188dp. A
        // 1080dp-wide card leaves 892dp.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 94.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(120.dp))
            Text(
                text = formatDateHeadline(dateMillis),
                color = inkColor,
                style = TextStyle(
                    fontSize = 148.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                ),
            )
            Text(
                text = formatDateSubtitle(dateMillis),
                modifier = Modifier.padding(top = 18.dp),
                color = inkColor.copy(alpha = 0.88f),
                style = TextStyle(fontSize = 46.sp, fontWeight = FontWeight.Black),
            )
            Text(
                text = formatDateLabel(dateMillis),
                modifier = Modifier.padding(top = 28.dp),
                color = MutedColor,
                style = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.SemiBold),
            )
            // fillMaxWidth makes the content wrap at the full padded column width and
            // start-aligned, not shrink to a centered block. It has no maxLines, so long content
            // grows the card. Line height 62sp over 42sp text gives about 1.48 spacing.
            Text(
                text = content,
                modifier = Modifier.fillMaxWidth().padding(top = 78.dp),
                color = inkColor,
                style = TextStyle(
                    fontSize = 42.sp,
                    fontFamily = BodyFontFamily,
                    lineHeight = 62.sp,
                ),
            )
            Spacer(Modifier.height(120.dp))
            // Long attribution is cut after two lines. Center alignment keeps both wrapped lines
            // centered, not just the block.
            Text(
                text = attribution,
                color = MutedColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(fontSize = 27.sp, fontFamily = BodyFontFamily),
            )
            CardFooter(
                MutedColor.copy(alpha = 0.82f),
                Modifier.padding(top = 36.dp),
            )
            Spacer(Modifier.height(60.dp))
        }
    }
}
