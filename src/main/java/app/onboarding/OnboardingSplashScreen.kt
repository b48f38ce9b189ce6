/*
 * Draws a full-screen onboarding splash with a themed gradient background, a logo, a title, a
 * subtitle, a decorative divider and one button pinned near the bottom. The only ambient value
 * read is LocalDarkTheme, and it only chooses between two gradients. The composable keeps no state
 * of its own. Tapping the button calls the caller's onEnter, so whatever happens next is decided
 * by the caller.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.LocalDarkTheme
import app.ui.theme.SparkleLine
import com.solvolia.android.R

/**
 * Stateless, so each recomposition rebuilds the same layout; only a theme change or a new onEnter
 * lambda changes the output.
 */
@Composable
fun OnboardingSplashScreen(
    onEnter: () -> Unit
) {
    // Each branch is a three-stop vertical gradient running from top to bottom, picked by the
    // current LocalDarkTheme value.
    val pageBg = if (LocalDarkTheme.current) {
        Brush.verticalGradient(
            listOf(
                Color(0xFF2A211B),
                Color(0xFF1F1814),
                Color(0xFF12100E)
            )
        )
    } else {
        Brush.verticalGradient(
            listOf(
                Color(0xFFFFFAEC),
                Color(0xFFFCEDD0),
                Color(0xFFF5DBA8)
            )
        )
    }

    // The horizontal 32dp padding is applied after the background, so the gradient still reaches
    // the screen edges while the content is inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(pageBg)
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        // Vertical space adds up to 96 + 168 + 28 + 10 + 22 + 54 + 72 dp plus the text and divider
        // heights; whatever remains goes to the weighted spacer further down.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(96.dp))

            // The shadow is drawn around the full 168dp box and the 36dp padding is applied inside
            // it. The logo is therefore fitted into a 96dp square (168 − 2 × 36) inside a rounded,
            // shadowed tile. A null contentDescription makes the image decorative for
            // accessibility services.
            Image(
                painter = painterResource(id = R.drawable.app_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(168.dp)
                    .shadow(
                        elevation = 16.dp,
                        shape = RoundedCornerShape(36.dp),
                        ambientColor = AppColors.accentShadow.copy(alpha = 0.1f),
                        spotColor = AppColors.accentShadow
                    )
                    .padding(36.dp),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(28.dp))

            // The title is a hardcoded literal, while the subtitle and button label come from
            // string resources, so only those two follow the device locale.
            Text(
                text = "爱记笔记",
                style = MaterialTheme.typography.headlineLarge,
                color = AppColors.ink,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = stringResource(id = R.string.onboarding_subtitle),
                style = MaterialTheme.typography.titleMedium,
                color = AppColors.inkMuted
            )

            Spacer(modifier = Modifier.height(22.dp))

            // The divider is centred as a unit: two 56dp sparkle lines with a glyph between them.
            // The glyph is drawn at a higher alpha (0.85 versus 0.65), so it reads stronger than
            // the lines.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SparkleLine(
                    modifier = Modifier
                        .width(56.dp)
                        .height(10.dp),
                    strokeWidth = 4.dp,
                    color = AppColors.Danger.copy(alpha = 0.65f)
                )
                // The surrounding spaces in the string are what separate the glyph from the two
                // lines.
                Text(
                    text = "  ✦  ",
                    color = AppColors.Danger.copy(alpha = 0.85f),
                    fontSize = 14.sp
                )
                SparkleLine(
                    modifier = Modifier
                        .width(56.dp)
                        .height(10.dp),
                    strokeWidth = 4.dp,
                    color = AppColors.Danger.copy(alpha = 0.65f)
                )
            }

            // Weight 1 takes all leftover height in the Column, which pushes the button down to
            // sit 72dp above the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // fillMaxWidth is clamped by the earlier widthIn, so the button stays between 240 and
            // 280dp wide. Its corner radius of 27dp is half of the 54dp height, which gives a
            // fully rounded pill.
            Button(
                onClick = onEnter,
                modifier = Modifier
                    .widthIn(min = 240.dp, max = 280.dp)
                    .fillMaxWidth()
                    .height(54.dp),
                shape = RoundedCornerShape(27.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Danger,
                    contentColor = Color.White
                )
            ) {
                Text(
                    text = stringResource(R.string.onboarding_enter),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Spacer(modifier = Modifier.height(72.dp))
        }
    }
}
