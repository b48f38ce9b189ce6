// Stands in for androidx.compose.material3.dynamicLightColorScheme / dynamicDarkColorScheme of Compose for
// Android (the desktop jars served here lack them): colour schemes from the system's wallpaper palette
// (android.R.color.system_accent1/2/3 and system_neutral1/2, Android 12 and later).
package androidx.compose.material3

import android.content.Context
import androidx.compose.ui.graphics.Color

private fun Context.system(id: Int) = Color(resources.getColor(id, theme))

/**
 * Sets only some roles from the system palette; others such as secondaryContainer,
 * tertiaryContainer and inverseSurface keep lightColorScheme's baseline, whereas AndroidX takes
 * them from the wallpaper palette.
 */
fun dynamicLightColorScheme(context: Context): ColorScheme = with(context) {
    lightColorScheme(
        primary = system(android.R.color.system_accent1_600), onPrimary = system(android.R.color.system_accent1_0),
        primaryContainer = system(android.R.color.system_accent1_100), onPrimaryContainer = system(android.R.color.system_accent1_900),
        secondary = system(android.R.color.system_accent2_600), onSecondary = system(android.R.color.system_accent2_0),
        tertiary = system(android.R.color.system_accent3_600), onTertiary = system(android.R.color.system_accent3_0),
        background = system(android.R.color.system_neutral1_10), onBackground = system(android.R.color.system_neutral1_900),
        surface = system(android.R.color.system_neutral1_10), onSurface = system(android.R.color.system_neutral1_900),
        surfaceVariant = system(android.R.color.system_neutral2_100), onSurfaceVariant = system(android.R.color.system_neutral2_700),
        outline = system(android.R.color.system_neutral2_500),
    )
}

/**
 * Same partial mapping as the light scheme, over darkColorScheme's baseline.
 */
fun dynamicDarkColorScheme(context: Context): ColorScheme = with(context) {
    darkColorScheme(
        primary = system(android.R.color.system_accent1_200), onPrimary = system(android.R.color.system_accent1_800),
        primaryContainer = system(android.R.color.system_accent1_700), onPrimaryContainer = system(android.R.color.system_accent1_100),
        secondary = system(android.R.color.system_accent2_200), onSecondary = system(android.R.color.system_accent2_800),
        tertiary = system(android.R.color.system_accent3_200), onTertiary = system(android.R.color.system_accent3_800),
        background = system(android.R.color.system_neutral1_900), onBackground = system(android.R.color.system_neutral1_100),
        surface = system(android.R.color.system_neutral1_900), onSurface = system(android.R.color.system_neutral1_100),
        surfaceVariant = system(android.R.color.system_neutral2_700), onSurfaceVariant = system(android.R.color.system_neutral2_200),
        outline = system(android.R.color.system_neutral2_400),
    )
}
