/*
 * Builds the visuals of the share card in Compose. PromoFooter encodes a fixed download address as
 * a QR bit matrix and copies it into a black-and-white bitmap. It lays that bitmap beside two
 * lines of text in the caller's colour. sealRedCard draws a paper-coloured card from top to
 * bottom: a vertical heading with a red seal, the title, a divider, the subtitle and date beside a
 * smaller seal, and then PromoFooter in a muted ink. The private colour constants are shared by
 * both functions. The top-level functions are published under the JVM class name
 * KnowledgeShareCardKt, which is the name Java callers use.
 */
@file:JvmMultifileClass
@file:JvmName("KnowledgeShareCardKt")

package app.share

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import app.ui.theme.AppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.draw.rotate

// Draws the promotional footer: a QR code linking to the download page,
// with a download prompt and the app's name beside it.
@Composable
@JvmName("PromoFooter")
fun PromoFooter(color: Color, modifier: Modifier = Modifier) {
    // No keys are needed because the encoded text is fixed. Encoding and the per-pixel loop then
    // run once, not on every recomposition.
    val qrBitmap = remember {
        // The matrix and the bitmap are both 280 pixels square. The Image scales the bitmap to the
        // box's inner width, 110dp minus 6dp padding on each side, so 98dp.
        val size = 280
        // Error correction level M keeps the code readable when part of it is damaged or covered.
        // A margin of 1 keeps a one-module white border inside the matrix, and the padded white
        // box adds more white around it.
        val hints = mapOf<EncodeHintType, Any>(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1,
        )
        // MultiFormatWriter selects the QR writer from the format and scales the modules to fill
        // 280 by 280. If encode throws, the exception leaves remember and PromoFooter.
        val matrix = MultiFormatWriter().encode(
            "https://app.example/download", BarcodeFormat.QR_CODE, size, size, hints,
        )
        // The bitmap has the same size as the matrix, so every (x, y) index in the matrix has a
        // matching pixel.
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            // Both BitMatrix.get and setPixel take the column first and the row second, so the
            // image comes out untransposed.
            for (x in 0 until size) for (y in 0 until size) {
                // 0xFF000000 is opaque black and 0xFFFFFFFF is opaque white. toInt keeps the bits,
                // so white becomes -1, the signed ARGB Int that setPixel takes.
                setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
            }
        }
    }
    // The caller's modifier applies to the whole row. That is why sealRedCard's 32dp top padding
    // sits above both the code and the text.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(22.dp),
    ) {
        // The white rounded background is drawn before the padding, so the 6dp inset around the
        // code stays white.
        Box(
            modifier = Modifier.size(110.dp)
                .background(Color.White, RoundedCornerShape(8.dp)).padding(6.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // FilterQuality.None scales the 280-pixel bitmap without smoothing, which keeps module
            // edges sharp. A null contentDescription leaves the image out of accessibility
            // reading.
            Image(
                bitmap = qrBitmap.asImageBitmap(), contentDescription = null,
                modifier = Modifier.fillMaxWidth(), filterQuality = FilterQuality.None,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            Text(
                "扫码下载", color = color,
                style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold),
            )
            // The app name line uses the serif family at the heaviest weight, 4sp larger than the
            // prompt above it.
            Text(
                "爱记笔记", color = color,
                style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Black, fontFamily = serifFamily),
            )
        }
    }
}

/**
 * This is the platform serif family; the seals in sealRedCard name FontFamily.Serif directly.
 */
private val serifFamily = FontFamily.Serif

private val CREAM = Color(0xFFF5EBD6)
/**
 * PAPER fills the whole card behind every element.
 */
private val PAPER = Color(0xFFF7F3E6)
/**
 * INK is the base text colour. The card derives lighter shades from it with copy: alpha 0.82 for
 * the subtitle, 0.60 for the date, 0.30 for the divider and 0.72 for the footer.
 */
private val INK = Color(0xFF2D1C14)
private val INK_SOFT = Color.Black.copy(alpha = 0.56f)
/**
 * STAMP fills both seals; the bottom seal uses it at 0.95 alpha.
 */
private val STAMP = Color(0xFFBB2230)

/**
 * Stacks the card's sections in one padded column. The title wraps over as many lines as it needs,
 * while the subtitle is held to two. dateMillis reaches the screen only after formatExcerptDate
 * turns it into text.
 */
@Composable
fun sealRedCard(
    title: String,
    subtitle: String,
    dateMillis: Long,
) {
    // wrapContentHeight lets the card grow with the title's line count, so the share image has no
    // fixed height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(PAPER),
    ) {
        // The 96dp side padding and 110dp top and bottom padding lie inside the paper background,
        // so every section, the footer included, is inset from the card edge.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 96.dp, vertical = 110.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                // Each character sits on its own line, so the text reads vertically; the 70sp line
                // height sets the gap between characters.
                Text(
                    text = "见\n证\n者",
                    color = INK,
                    style = TextStyle(
                        fontSize = 56.sp,
                        fontFamily = AppTheme.fontFamily,
                        lineHeight = 70.sp,
                    ),
                )
                // This weighted spacer takes all free width in the row, pushing the seal to the
                // right edge whatever width the stacked text has.
                Spacer(Modifier.weight(1f))
                // rotate comes before background, so the red square itself is drawn tilted 3
                // degrees anticlockwise. The rotation leaves the 108dp layout size unchanged.
                Box(
                    modifier = Modifier
                        .size(108.dp)
                        .rotate(-3f)
                        .background(STAMP),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "爱记",
                        color = Color.White,
                        style = TextStyle(
                            fontSize = 36.sp,
                            fontFamily = FontFamily.Serif,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 2.sp,
                        ),
                    )
                }
            }
            Spacer(Modifier.height(96.dp))
            // The 66sp line height is 1.5 times the 44sp font size, which spaces wrapped title
            // lines evenly.
            Text(
                text = title,
                color = INK,
                style = TextStyle(
                    fontSize = 44.sp,
                    fontFamily = AppTheme.fontFamily,
                    lineHeight = 66.sp,
                ),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(110.dp))
            // This 1dp box spans the full content width and acts as the divider between the title
            // and the details.
            Box(Modifier.fillMaxWidth().height(1.dp).background(INK.copy(alpha = 0.30f)))
            // Bottom alignment keeps the small seal level with the bottom of the text column,
            // whether the subtitle takes one line or two.
            Row(
                Modifier.padding(top = 26.dp).fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The weight gives this column whatever width is left after the 74dp seal, so a
                // long subtitle wraps instead of pushing the seal out of the row.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Text beyond two lines is cut off by Text's default clip overflow, with no
                    // ellipsis.
                    Text(
                        text = subtitle,
                        color = INK.copy(alpha = 0.82f),
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontFamily = AppTheme.fontFamily,
                        ),
                        maxLines = 2,
                    )
                    Text(
                        text = formatExcerptDate(dateMillis),
                        color = INK.copy(alpha = 0.60f),
                        style = TextStyle(
                            fontSize = 22.sp,
                            fontFamily = AppTheme.fontFamily,
                        ),
                    )
                }
                // The small seal is tilted 2 degrees clockwise, the opposite way to the 3-degree
                // anticlockwise tilt of the top seal.
                Box(
                    modifier = Modifier
                        .size(74.dp)
                        .rotate(2f)
                        .background(STAMP.copy(alpha = 0.95f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "印",
                        color = Color.White,
                        style = TextStyle(
                            fontSize = 34.sp,
                            fontFamily = FontFamily.Serif,
                            fontWeight = FontWeight.Black,
                        ),
                    )
                }
            }

            // The footer is the last child of the padded column, so it gets the same side insets
            // as the text above it.
            PromoFooter(color = INK.copy(alpha = 0.72f), modifier = Modifier.padding(top = 32.dp))
        }
    }
}
