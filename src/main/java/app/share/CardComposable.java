/*
 * Holds the arguments of one KnowledgeShareCard call as a Function2, so Compose can run it again
 * with a new Composer during recomposition.
 */
package app.share;

import app.ui.unit.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    public final CardState cardState;
    public final String label;
    public final String description;
    public final long dateMillis;
    public final Modifier modifier;
    public final int changed;

    public CardComposable(CardState cardState, String label, String description, long dateMillis, Modifier modifier, int changed) {
        this.cardState = cardState;
        this.label = label;
        this.description = description;
        this.dateMillis = dateMillis;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags, then lets updateChangedFlags adjust them before
        // they go to the card.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The last argument is passed as 0 on every call.
        KnowledgeShareCardKt.KnowledgeShareCard(cardState, label, description, dateMillis, modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
