/*
 * Kotlin view of the Java colour table: each property getter passes the current composer to the
 * matching static getter in theme.AppColors and rewraps the returned long as a Color. The Java
 * getter consumes the dark-theme local, so any composable that reads one of these properties
 * recomposes when the provided flag changes. LocalDarkTheme is just another name for
 * DarkThemeLocal.INSTANCE, so providing either one provides both.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The dark-theme flag that AppTheme provides, as Kotlin reads it. */
val LocalDarkTheme: ProvidableCompositionLocal<Boolean> = DarkThemeLocal.INSTANCE

/**
 * The theme colors as Kotlin reads them: each getter takes the light or dark value from
 * theme.AppColors by the dark-theme flag of the composition. Java callers reach the getters of
 * theme.AppColors through it too (SolvoLiaColors.getInk(composer)).
 */
object SolvoLiaColors : AppColors() {
    val paper: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getPaper(currentComposer).toULong())
    val surface: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getSurface(currentComposer).toULong())
    val accentSoft: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getAccentSoft(currentComposer).toULong())
    val softDivider: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getSoftDivider(currentComposer).toULong())
    val ink: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getInk(currentComposer).toULong())
    val inkMuted: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getInkMuted(currentComposer).toULong())
    val paperShadow: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getPaperShadow(currentComposer).toULong())
    val paperShadowSoft: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getPaperShadowSoft(currentComposer).toULong())
    val accentShadow: Color @Composable @ReadOnlyComposable get() = Color(AppColors.getAccentShadow(currentComposer).toULong())

    /** The same in both themes. */
    val Danger = Color(AppColors.Danger.toULong())
}

/** The other name Kotlin callers use for SolvoLiaColors (this file's AppColors is the Java theme.AppColors). */
typealias AppColors = SolvoLiaColors
