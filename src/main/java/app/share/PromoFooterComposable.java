/*
 * Restart block for PromoFooter. It keeps the colour, the modifier and the original call's changed
 * and defaults flags, and when Compose invokes it with a composer it calls PromoFooter again
 * through KnowledgeShareCardKt. color is a long because Compose's Color is a value class over a
 * 64-bit value.
 */
package app.share;

import app.ui.unit.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PromoFooterComposable implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public PromoFooterComposable(long j, Modifier modifier, int i, int i2) {
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before updateChangedFlags: stored flags 0 become 1, and 6 become
        // 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        int i = defaults;
        KnowledgeShareCardKt.PromoFooter(color, modifier, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
