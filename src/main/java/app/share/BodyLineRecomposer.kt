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

// Draws the promotional footer: a QR code linking to the download page,
// with a download prompt and the app's name beside it.
@Composable
fun PromoFooter(accent: Color, modifier: Modifier = Modifier) {
    // No keys are needed because the encoded text is fixed. Encoding and the per-pixel loop then
    // run once, not on every recomposition.
    val qrBitmap = remember {
        val size = 280
        val hints = mapOf<EncodeHintType, Any>(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1,
        )
        val matrix = MultiFormatWriter().encode(
            "https://app.example/download", BarcodeFormat.QR_CODE, size, size, hints,
        )
        // The bitmap has the same size as the matrix, so every (x, y) index in the matrix has a
        // matching pixel.
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until size) for (y in 0 until size) {
                setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
            }
        }
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(22.dp),
    ) {
        Box(
            modifier = Modifier.size(110.dp)
                .background(Color.White, RoundedCornerShape(8.dp)).padding(6.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                bitmap = qrBitmap.asImageBitmap(), contentDescription = null,
                modifier = Modifier.fillMaxWidth(), filterQuality = FilterQuality.None,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            Text(
                "扫码下载", color = accent,
                style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold),
            )
            Text(
                "爱记笔记", color = accent,
                style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Black, fontFamily = serifFamily),
            )
        }
    }
}

private val serifFamily = FontFamily.Serif
