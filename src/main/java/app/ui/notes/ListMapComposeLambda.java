package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import core.UnitValue;
import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;

/**
 * Restart lambda for AllTagsBottomSheet; it holds every argument so recomposition can repeat the
 * exact call.
 */
public final class ListMapComposeLambda implements BinaryFunction {
   public final List items;
   public final Map map;
   public final int count;
   public final String title;
   public final UnaryFunction onSelect;
   public final NullaryFunction onAction;
   public final int changedBits;

   public ListMapComposeLambda(List items, Map map, int count, String title, UnaryFunction onSelect, NullaryFunction onAction, int changedBits) {
      this.items = items;
      this.map = map;
      this.count = count;
      this.title = title;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Incoming flags are ignored; the stored bits with bit 0 set force the sheet to run again.
      // Argument order must match AllTagsBottomSheet's signature.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
      NotesListScreenKt.AllTagsBottomSheet(items, map, count, title, onSelect, onAction, composer, changed);
      return UnitValue.INSTANCE;
   }
}
