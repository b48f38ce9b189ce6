// Stands in for androidx.compose.ui.text.font.Font(resId) of Compose for Android (the desktop jars served
// here lack it): the app's font resources are placeholder families holding no file, so a resource font is
// the platform's default sans-serif face at the asked weight and style.
package androidx.compose.ui.text.font

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.platform.SystemFont

@OptIn(ExperimentalTextApi::class)
fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    SystemFont("sans-serif", weight, style)
