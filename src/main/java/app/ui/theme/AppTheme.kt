/*
 * Builds the app's Material 3 theme from a single variable font, a fixed type scale and a colour
 * scheme chosen at composition time. AppTheme reads the stored preferences from the application's
 * DataStore and resolves a dark flag, letting the stored mode win over the system night mode. It
 * then picks a wallpaper-based or hand-set colour scheme, publishes the dark flag through
 * LocalDarkTheme and wraps the content in MaterialTheme. The AppTheme object exposes the same font
 * family to code that needs it outside the theme.
 */
package app.ui.theme

import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.data.dataStore
import com.solvolia.android.R
import theme.AppColors

/**
 * Every text style below uses this one family, so changing the font here changes the whole scale.
 */
val fontFamily = FontFamily(Font(R.font.plus_jakarta_sans_variable))

/**
 * Body text is larger than the Material defaults: bodyLarge is 18sp on a 30sp line with extra
 * letter spacing. titleLarge at 22sp sits above headlineSmall at 20sp.
 */
val typography = Typography(
    displayLarge = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 60.sp,
    ),
    displayMedium = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 46.sp,
    ),
    displaySmall = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 38.sp,
    ),
    headlineLarge = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 36.sp,
    ),
    headlineMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 32.sp,
    ),
    headlineSmall = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 28.sp,
    ),
    titleLarge = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 28.sp,
    ),
    titleMedium = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 24.sp,
    ),
    titleSmall = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 22.sp,
    ),
    bodyLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 30.sp,
        letterSpacing = 0.35.sp,
    ),
    bodyMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 22.sp,
    ),
    bodySmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 20.sp,
    ),
    labelLarge = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 20.sp,
    ),
    labelMedium = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 18.sp,
    ),
    labelSmall = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = 16.sp,
    ),
)

/**
 * The app's theme: the paper-and-ink palette in light or dark, with the typography above. The mode
 * picked in Settings (PickedPrefs) overrides the system's; dynamic colour (SwitchPrefs) takes the
 * Material colours from the wallpaper on Android 12 and later.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // The flow is remembered per context, so recomposition does not resubscribe. Until the first
    // read arrives, prefs is null, the mode falls back to the system setting and dynamic colour
    // stays off.
    val prefs by remember(context) { context.applicationContext.dataStore.data }.collectAsState(initial = null)
    // The stored value is compared with the enum names, so LIGHT or DARK forces the mode. A
    // missing key, a null prefs or any other string falls through to the system night-mode bits.
    val dark = when (prefs?.get(PickedPrefs.KEY)) {
        SettingsUiState.LIGHT.name -> false
        SettingsUiState.DARK.name -> true
        else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
    // Dynamic colour needs the stored value to be exactly true and API 31 or later. Any other
    // value, including null, keeps the hand-set palette.
    val dynamic = prefs?.get(SwitchPrefs.KEY) == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    // Dynamic schemes come from the device and ignore AppColors entirely.
    val colorScheme = if (dynamic) {
        if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else if (dark) {
        // Color(ULong) takes its argument as Compose's packed colour value, so each AppColors
        // entry is read in that encoding. Primary uses the Danger colour in both modes.
        darkColorScheme(
            primary = Color(AppColors.Danger.toULong()), onPrimary = Color.White,
            background = Color(AppColors.PaperDark.toULong()), onBackground = Color(AppColors.InkDark.toULong()),
            surface = Color(AppColors.SurfaceDark.toULong()), onSurface = Color(AppColors.InkDark.toULong()),
            onSurfaceVariant = Color(AppColors.InkMutedDark.toULong()), outlineVariant = Color(AppColors.SoftDividerDark.toULong()),
        )
    } else {
        // Mirrors the dark scheme role for role with the light variants. Roles not named here keep
        // the Material light defaults.
        lightColorScheme(
            primary = Color(AppColors.Danger.toULong()), onPrimary = Color.White,
            background = Color(AppColors.PaperLight.toULong()), onBackground = Color(AppColors.InkLight.toULong()),
            surface = Color(AppColors.SurfaceLight.toULong()), onSurface = Color(AppColors.InkLight.toULong()),
            onSurfaceVariant = Color(AppColors.InkMutedLight.toULong()), outlineVariant = Color(AppColors.SoftDividerLight.toULong()),
        )
    }
    // Descendants reading LocalDarkTheme see the resolved flag, including the Settings override,
    // rather than the system mode alone.
    CompositionLocalProvider(LocalDarkTheme provides dark) {
        MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
    }
}

/** The theme's values read outside the palette. */
object AppTheme {
    /**
     * The name is fully qualified because a bare fontFamily inside this object would refer to this
     * property itself and recurse.
     */
    val fontFamily: FontFamily get() = app.ui.theme.fontFamily
}
