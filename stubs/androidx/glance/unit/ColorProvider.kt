// Stands in for androidx.glance.unit (Glance is not served here): colour providers and dimensions.
package androidx.glance.unit

interface ColorProvider

/** A fixed colour, held as Compose's packed Color value. */
class FixedColorProvider(val color: Long) : ColorProvider {
    override fun toString() = "FixedColorProvider(color=${androidx.compose.ui.graphics.Color(color.toULong())})"
}

/**
 * No Resource case, unlike Glance's Dimension.
 */
sealed class Dimension {
    /** [dp] in density-independent pixels. */
    class Dp(val dp: Float) : Dimension() {
        override fun toString() = "Dimension.Dp(dp=$dp)"
    }

    object Wrap : Dimension()

    object Fill : Dimension()

    object Expand : Dimension()
}
