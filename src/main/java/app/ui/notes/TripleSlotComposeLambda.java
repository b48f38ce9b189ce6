/*
 * Captures three text and callback pairs and calls NotesListScreen again with them, always in the
 * fixed order first, firstAction, second, secondAction, third, thirdAction.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TripleSlotComposeLambda implements Function2 {
   public final String first;
   public final Function0 firstAction;
   public final String second;
   public final Function0 secondAction;
   public final String third;
   public final Function0 thirdAction;
   public final int changedBits;

   public TripleSlotComposeLambda(String first, Function0 firstAction, String second, Function0 secondAction, String third, Function0 thirdAction, int changedBits) {
      this.first = first;
      this.firstAction = firstAction;
      this.second = second;
      this.secondAction = secondAction;
      this.third = third;
      this.thirdAction = thirdAction;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The changed argument is only cast. The stored changedBits with bit 0 set, for example 0
      // becoming 1, are normalised by updateChangedFlags and passed on.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
      NotesComposablesKt.NotesListScreen(first, firstAction, second, secondAction, third, thirdAction, composer, changed);
      return Unit.INSTANCE;
   }
}
