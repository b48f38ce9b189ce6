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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme

val paperColor = Color(0xFFF5EBD6)
val inkColor = Color(0xFF2D1C14)
val MutedColor = Color(0xFF66594F)
val accentColor = Color(0xFFB8965A)
val accentColor2 = Color(0xFF8FA8B8)

@Composable
fun DarkGoldCard(title: String, subtitle: String, color: Long) {
    // The card has no fixed height. It grows with the title, which has no line limit, so a long
    // title makes a taller image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Brush.verticalGradient(listOf(Color(0xFF332619), Color(0xFF0F1012)))),
        contentAlignment = Alignment.TopStart
    ) {
        // Text width is the card width minus 192.dp of horizontal padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 96.dp, vertical = 110.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(30.dp), verticalAlignment = Alignment.Top) {
                // Each newline puts one character on its own line, so the three stack vertically
                // 62.sp apart.
                Text(
                    text = "见\n证\n者",
                    color = accentColor,
                    style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 50.sp, lineHeight = 62.sp)
                )
                Text(
                    text = subtitle,
                    color = accentColor.copy(alpha = 0.72f),
                    style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 26.sp)
                )
            }
            Spacer(Modifier.height(110.dp))
            Text(
                text = title,
                color = accentColor,
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 42.sp, lineHeight = 66.sp),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(120.dp))
            // Only this copy of the subtitle is capped at two lines; the one in the row above can
            // wrap freely.
            Text(
                text = "/ $subtitle",
                color = accentColor.copy(alpha = 0.86f),
                maxLines = 2,
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 32.sp)
            )
            // Padding comes before height and background, so the box is 61.dp tall and only its
            // bottom 1.dp is painted. Putting height first would squeeze the 60.dp gap into the
            // 1.dp height and lose it.
            Box(
                modifier = Modifier
                    .padding(top = 60.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(accentColor.copy(alpha = 0.28f))
            )
            PromoFooter(
                color = accentColor.copy(alpha = 0.85f),
                modifier = Modifier.padding(top = 36.dp)
            )
        }
    }
}

@Composable
fun DawnGradientCard(title: String, subtitle: String, color: Long) {
    // With no start or end given, linearGradient runs from the top-left corner to the bottom-right
    // one.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Brush.linearGradient(listOf(Color(0xFFFFCCAA), Color(0xFFF2BCD7), Color(0xFF9F99EB)))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 96.dp, vertical = 110.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // lineHeight equals fontSize, so the line box stays 200.sp tall instead of taking the
            // font's default spacing.
            Text(
                text = "\u201C",
                color = Color(0xFF221C38).copy(alpha = 0.86f),
                style = TextStyle(fontSize = 200.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, lineHeight = 200.sp)
            )
            Spacer(Modifier.height(80.dp))
            Text(
                text = title,
                color = Color(0xFF221C38),
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 46.sp, lineHeight = 68.sp),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(120.dp))
            // This divider has a fixed 156.dp width, unlike the full-width 1.dp divider on the
            // dark card.
            Box(
                modifier = Modifier
                    .width(156.dp)
                    .height(2.dp)
                    .background(Color(0xFF221C38).copy(alpha = 0.36f))
            )
            Text(
                text = subtitle,
                color = Color(0xFF221C38).copy(alpha = 0.86f),
                maxLines = 2,
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 28.sp),
                modifier = Modifier.padding(top = 24.dp)
            )
            PromoFooter(
                color = Color(0xFF221C38).copy(alpha = 0.78f),
                modifier = Modifier.padding(top = 22.dp)
            )
        }
    }
}
