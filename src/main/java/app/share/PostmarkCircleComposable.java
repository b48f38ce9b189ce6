/*
 * A composable function object that redraws KnowledgeShareCardKt.PostmarkCircle with the title,
 * subtitle, colour and size captured at construction. invoke ignores the incoming int and passes
 * the saved change flags, with the lowest bit set, through updateChangedFlags.
 */
package app.share;

import app.ui.unit.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class PostmarkCircleComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final long color;
    public final float size;
    public final int changed;

    public PostmarkCircleComposable(String str, String str2, long j, float f, int i) {
        this.title = str;
        this.subtitle = str2;
        this.color = j;
        this.size = f;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With changed 0 the call passes updateChangedFlags(1); with changed 6 it passes
        // updateChangedFlags(7).
        KnowledgeShareCardKt.PostmarkCircle(title, subtitle, color, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
