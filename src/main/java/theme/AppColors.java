/*
 * Static colour table for the theme, kept as packed longs because Java sees Compose's inline Color
 * type only as its underlying long. Each colour has a Light and a Dark constant. Each getter reads
 * DarkThemeLocal through the composer it is given and returns one constant of the pair, wrapped in
 * trace events that are only emitted while a trace is recording. SolvoLiaColors extends this class
 * and turns the longs back into Color for Kotlin. Java callers pass their composer to the getters
 * and use the long as it is.
 */
package theme;

import app.ui.theme.DarkThemeLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Light and dark values for each theme color. The getters choose one by the dark-theme flag read
 * from the composition, so they work only inside a composable call.
 */
public abstract class AppColors {
    /**
     * Each constant is built once at class load, and the getters return these stored values
     * without building new ones.
     */
    public static final long PaperLight = ColorKt.Color(4294504672L);
    /**
     * ColorKt.Color reads its argument as a 32-bit ARGB colour in sRGB and returns Compose's
     * packed 64-bit form, so each field stores that packed value rather than the literal itself.
     */
    public static final long PaperDark = ColorKt.Color(4279899924L);

    static {
        // Evaluated without being stored.
        ColorKt.Color(4294637032L);
        ColorKt.Color(4280426010L);
    }

    public static final long SurfaceLight = ColorKt.Color(4294966517L);
    public static final long SurfaceDark = ColorKt.Color(4281083939L);
    /**
     * A color added here needs both a Light and a Dark field, plus a getter that chooses between
     * them.
     */
    public static final long AccentSoftLight = ColorKt.Color(617043752);
    /**
     * Values that fit in an int are written as int literals and go through the Color(Int)
     * overload, while larger ones need the L suffix; both overloads read the same ARGB layout, so
     * every field ends up in the same packed form.
     */
    public static final long AccentSoftDark = ColorKt.Color(952588072);
    public static final long SoftDividerLight = ColorKt.Color(335544320);
    public static final long SoftDividerDark = ColorKt.Color(536870911);
    public static final long InkLight = ColorKt.Color(4281212180L);
    public static final long InkDark = ColorKt.Color(4293449666L);
    public static final long InkMutedLight = ColorKt.Color(4284895817L);
    public static final long InkMutedDark = ColorKt.Color(4289237888L);
    public static final long PaperShadowLight = ColorKt.Color(443762729);
    public static final long PaperShadowDark = ColorKt.Color(1375731712);
    public static final long PaperShadowSoftLight = ColorKt.Color(259213353);
    public static final long PaperShadowSoftDark = ColorKt.Color(939524096);
    /**
     * Built from exactly the same argument as AccentSoftDark, so the two fields hold the same
     * colour.
     */
    public static final long AccentShadowLight = ColorKt.Color(952588072);
    public static final long AccentShadowDark = ColorKt.Color(1640453928);
    /**
     * Danger has a single value and no getter, so it stays the same in both themes.
     */
    public static final long Danger = ColorKt.Color(4291254056L);

    /**
     * This must be called during composition with the current composer. Reading DarkThemeLocal
     * subscribes the caller, so a theme change recomposes it with the other value.
     */
    public static long getPaper(Composer composer) {
        // The start and end of the trace are guarded by the same check, so every started event is
        // ended before return. A return placed between them would leave the event open.
        if (ComposerKt.isTraceInProgress()) {
            // Reached only while a trace is recording; the key and info string label this event
            // and have no effect on the colour returned.
            ComposerKt.traceEventStart(-496953636, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-Paper> (Color.kt:59)");
        }
        // The cast assumes DarkThemeLocal provides a Boolean, and a null there fails on unboxing.
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        // The flag is read on every call and nothing is cached, so once the provided flag turns
        // true the next recomposition gets PaperDark where it had PaperLight.
        long color = isDark ? PaperDark : PaperLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Callers receive the packed long, not a Color; SolvoLiaColors rebuilds the Color with
        // Color(value.toULong()), which keeps every bit.
        return color;
    }

    /**
     * This follows the same pattern and rules as getPaper, as do the getters below.
     */
    public static long getSurface(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            // Every getter passes its own trace key, so copying one unchanged into a new getter
            // would give two getters' events the same key.
            ComposerKt.traceEventStart(1303616346, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-Surface> (Color.kt:69)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        // With no DarkThemeLocal provider above the caller, the default false makes this return
        // SurfaceLight.
        long color = isDark ? SurfaceDark : SurfaceLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static long getAccentSoft(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-455356472, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-AccentSoft> (Color.kt:77)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        // Because AccentSoftDark equals AccentShadowLight, this getter in dark mode returns the
        // same colour as getAccentShadow in light mode.
        long color = isDark ? AccentSoftDark : AccentSoftLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static long getSoftDivider(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1798937450, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-SoftDivider> (Color.kt:82)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        long color = isDark ? SoftDividerDark : SoftDividerLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static long getInk(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1171310680, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-Ink> (Color.kt:87)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        long color = isDark ? InkDark : InkLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static long getInkMuted(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1617886376, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-InkMuted> (Color.kt:92)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        // The recycle-bin card reads this, through SolvoLiaColors.inkMuted, for the body preview
        // and the deletion line, and the empty state uses it for its icon and hint.
        long color = isDark ? InkMutedDark : InkMutedLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static long getPaperShadow(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1892389724, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-PaperShadow> (Color.kt:97)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        long color = isDark ? PaperShadowDark : PaperShadowLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static long getPaperShadowSoft(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1483312200, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-PaperShadowSoft> (Color.kt:102)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        long color = isDark ? PaperShadowSoftDark : PaperShadowSoftLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * A new getter here reaches Kotlin code only through a matching property in SolvoLiaColors,
     * which is where the long becomes a Color again.
     */
    public static long getAccentShadow(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1164798456, 6, -1, "com.solvolia.android.ui.theme.SolvoLiaColors.<get-AccentShadow> (Color.kt:107)");
        }
        boolean isDark = ((Boolean) composer.consume(DarkThemeLocal.INSTANCE)).booleanValue();
        long color = isDark ? AccentShadowDark : AccentShadowLight;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }
}
