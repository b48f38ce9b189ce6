package app.share

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme

val paperColor = Color(0xFFF5EBD6)
val inkColor = Color(0xFF2D1C14)

/**
 * All three names resolve to inkColor, so tinted elements share one hue and differ only by alpha.
 */
val accentColor = inkColor
val BorderColor = inkColor
val accentColor2 = inkColor

@Composable
fun FramedClassicCard(title: String, subtitle: String, date: Long) {
  val paperGradient = Brush.verticalGradient(
    listOf(
      Color(0xFF2E2921),
      Color(0xFF121214)
    )
  )
  val innerGlow = Brush.linearGradient(
    listOf(
      Color(0xFF38362F),
      Color(0xFF212121)
    )
  )
  val pageColor = accentColor
  val titleScript = AppTheme.fontFamily
  val dateText = formatExcerptDate(date)
  // Width of the dividers and the inner frame, used as 1.dp.
  val hairline = 1f

  Box(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(paperGradient),
    contentAlignment = Alignment.TopStart
  ) {
    // Drawn before the Column, so this 56dp-inset panel stays behind the text. Its edge falls
    // between the outer frame at 52dp and the inner hairline at 66dp.
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(56.dp)
        .background(innerGlow)
    )

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 112.dp, vertical = 110.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(34.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Box(
          modifier = Modifier
            .size(76.dp)
            .background(pageColor.copy(alpha = 0.15f), CircleShape),
          contentAlignment = Alignment.Center
        ) {
          Text(
            "记",
            color = pageColor,
            style = TextStyle(
              fontSize = 38.sp,
              fontFamily = titleScript
            )
          )
        }

        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
          Text(
            "爱记笔记",
            color = pageColor,
            style = TextStyle(
              fontSize = 40.sp,
              fontWeight = FontWeight.Bold,
              fontFamily = FontFamily.Serif
            )
          )
          Text(
            dateText,
            color = pageColor.copy(alpha = 0.72f),
            style = TextStyle(
              fontSize = 26.sp,
              fontFamily = titleScript
            )
          )
        }
      }

      // Padding comes before height, so the 1dp line gets 70dp of space above and below it.
      Box(
        modifier = Modifier
          .padding(vertical = 70.dp)
          .fillMaxWidth()
          .height(hairline.dp)
          .background(pageColor.copy(alpha = 0.16f))
      )

      Text(
        title,
        modifier = Modifier.fillMaxWidth(),
        color = pageColor,
        style = TextStyle(
          fontSize = 40.sp,
          fontFamily = titleScript,
          lineHeight = 62.sp
        )
      )

      Spacer(Modifier.height(80.dp))

      // Capped at two lines, while the title above has no cap and grows the card.
      Text(
        subtitle,
        color = pageColor.copy(alpha = 0.74f),
        style = TextStyle(
          fontSize = 24.sp,
          fontFamily = titleScript
        ),
        maxLines = 2
      )

      Box(
        modifier = Modifier
          .padding(vertical = 38.dp)
          .fillMaxWidth()
          .height(hairline.dp)
          .background(pageColor.copy(alpha = 0.16f))
      )

      PromoFooter(pageColor.copy(alpha = 0.78f))
    }

    // Drawn after the Column so the frame lines paint over the content. matchParentSize keeps
    // these overlays from adding to the card's height, which the Column alone sets.
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(52.dp)
        .border(4.dp, pageColor.copy(alpha = 0.24f), RectangleShape)
    )
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(66.dp)
        .border(hairline.dp, pageColor.copy(alpha = 0.18f), RectangleShape)
    )
  }
}
