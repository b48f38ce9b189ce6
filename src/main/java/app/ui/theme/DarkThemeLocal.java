/*
 * One static composition-local key that Java getters and Kotlin code share.
 */
package app.ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Whether the dark palette is in use. AppTheme provides it; the colour getters in theme.AppColors
 * read it, and Kotlin reads it as LocalDarkTheme.
 */
public final class DarkThemeLocal {
    /**
     * Reads with no provider above get false, so light colours; as a static local, providing a new
     * value recomposes everything under the provider.
     */
    public static final ProvidableCompositionLocal<Boolean> INSTANCE = CompositionLocalKt.staticCompositionLocalOf(() -> false);

    private DarkThemeLocal() {
    }
}
