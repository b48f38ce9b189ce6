/*
 * Supplies a Glance color scheme in which each of 27 roles comes from a theme attribute instead of
 * a fixed color. DEFAULT binds every R.attr.glance_color attribute to its role through a
 * ResourceColorProvider. The constructor passes its 27 providers to ColorProviders as given and in
 * the same order, so other schemes can be built by supplying different providers.
 */
package theme;

import androidx.glance.color.ColorProviders;
import androidx.glance.unit.ResourceColorProvider;
import com.solvolia.android.R;

/**
 * Adds no members of its own; all color lookup comes from ColorProviders.
 */
public final class ColorSchemeAttrs extends ColorProviders {
    /**
     * Each position maps to the ColorProviders parameter with the same index. The ids are
     * not in ascending order, so sorting or reordering them assigns colors to the wrong
     * attributes.
     */
    public static final ColorSchemeAttrs DEFAULT = new ColorSchemeAttrs(new ResourceColorProvider(R.attr.glance_colorPrimary), new ResourceColorProvider(R.attr.glance_colorOnPrimary), new ResourceColorProvider(R.attr.glance_colorPrimaryContainer), new ResourceColorProvider(R.attr.glance_colorOnPrimaryContainer), new ResourceColorProvider(R.attr.glance_colorSecondary), new ResourceColorProvider(R.attr.glance_colorOnSecondary), new ResourceColorProvider(R.attr.glance_colorSecondaryContainer), new ResourceColorProvider(R.attr.glance_colorOnSecondaryContainer), new ResourceColorProvider(R.attr.glance_colorTertiary), new ResourceColorProvider(R.attr.glance_colorOnTertiary), new ResourceColorProvider(R.attr.glance_colorTertiaryContainer), new ResourceColorProvider(R.attr.glance_colorOnTertiaryContainer), new ResourceColorProvider(R.attr.glance_colorError), new ResourceColorProvider(R.attr.glance_colorErrorContainer), new ResourceColorProvider(R.attr.glance_colorOnError), new ResourceColorProvider(R.attr.glance_colorOnErrorContainer), new ResourceColorProvider(R.attr.glance_colorBackground), new ResourceColorProvider(R.attr.glance_colorOnBackground), new ResourceColorProvider(R.attr.glance_colorSurface), new ResourceColorProvider(R.attr.glance_colorOnSurface), new ResourceColorProvider(R.attr.glance_colorSurfaceVariant), new ResourceColorProvider(R.attr.glance_colorOnSurfaceVariant), new ResourceColorProvider(R.attr.glance_colorOutline), new ResourceColorProvider(R.attr.glance_colorOnSurfaceInverse), new ResourceColorProvider(R.attr.glance_colorSurfaceInverse), new ResourceColorProvider(R.attr.glance_colorPrimaryInverse), new ResourceColorProvider(R.attr.glance_colorWidgetBackground));

    /**
     * Arguments are positional and must follow ColorProviders: the error group runs error,
     * errorContainer, onError, onErrorContainer as arguments 13 to 16, unlike the primary,
     * secondary and tertiary groups, which alternate each role with its on-role. Swapping two
     * arguments compiles fine but shows the wrong color.
     */
    public ColorSchemeAttrs(ResourceColorProvider primary, ResourceColorProvider onPrimary, ResourceColorProvider primaryContainer, ResourceColorProvider onPrimaryContainer, ResourceColorProvider secondary, ResourceColorProvider onSecondary, ResourceColorProvider secondaryContainer, ResourceColorProvider onSecondaryContainer, ResourceColorProvider tertiary, ResourceColorProvider onTertiary, ResourceColorProvider tertiaryContainer, ResourceColorProvider onTertiaryContainer, ResourceColorProvider error, ResourceColorProvider errorContainer, ResourceColorProvider onError, ResourceColorProvider onErrorContainer, ResourceColorProvider background, ResourceColorProvider onBackground, ResourceColorProvider surface, ResourceColorProvider onSurface, ResourceColorProvider surfaceVariant, ResourceColorProvider onSurfaceVariant, ResourceColorProvider outline, ResourceColorProvider inverseOnSurface, ResourceColorProvider inverseSurface, ResourceColorProvider inversePrimary, ResourceColorProvider widgetBackground) {
        // The three inverse roles are arguments 24 to 26, leaving widgetBackground as argument 27.
        super(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, error, errorContainer, onError, onErrorContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, outline, inverseOnSurface, inverseSurface, inversePrimary, widgetBackground);
    }
}
