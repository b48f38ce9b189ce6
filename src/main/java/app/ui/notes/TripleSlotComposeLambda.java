package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.UnitValue;
import functions.BinaryFunction;
import functions.NullaryFunction;

/**
 * Restart lambda for NotesListScreen; it stores three labels, each paired with its action.
 */
public final class TripleSlotComposeLambda implements BinaryFunction {
   public final String first;
   public final NullaryFunction firstAction;
   public final String second;
   public final NullaryFunction secondAction;
   public final String third;
   public final NullaryFunction thirdAction;
   public final int changedBits;

   public TripleSlotComposeLambda(String first, NullaryFunction firstAction, String second, NullaryFunction secondAction, String third, NullaryFunction thirdAction, int changedBits) {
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
      // Incoming flags are ignored; captured bits with bit 0 set force a rerun. Arguments
      // interleave text and action, so the order must match the screen's signature.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
      NotesListScreenKt.NotesListScreen(first, firstAction, second, secondAction, third, thirdAction, composer, changed);
      return UnitValue.INSTANCE;
   }
}
