/*
 * Holds four composition locals typed Any?, each seeded from AppLocalDefaults, so a composable
 * sees that default unless a provider supplies another value.
 */
package app.context

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

object AppLocals {
    val localOne: ProvidableCompositionLocal<Any?> =
        staticCompositionLocalOf<Any?>(AppLocalDefaults.localOneDefault)
    val localTwo: ProvidableCompositionLocal<Any?> =
        staticCompositionLocalOf<Any?>(AppLocalDefaults.localTwoDefault)
    /**
     * Unlike the three static locals, reads of this one are tracked, so changing its provided
     * value recomposes only the readers instead of the whole provided subtree.
     */
    val localThree: ProvidableCompositionLocal<Any?> =
        compositionLocalOf<Any?>(defaultFactory = AppLocalDefaults.localThreeDefault)
    val localFour: ProvidableCompositionLocal<Any?> =
        staticCompositionLocalOf<Any?>(AppLocalDefaults.localFourDefault)

    init {
        // Created without being kept in a property.
        staticCompositionLocalOf<Any?>(AppLocalDefaults.extraLocalDefault)
    }
}
