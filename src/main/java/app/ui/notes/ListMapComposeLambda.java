/*
 * Captures every argument of one AllTagsBottomSheet call so the composable can be run again with
 * the same list, map, count, title and callbacks. invoke uses flags derived from the stored
 * changedBits rather than the flags it is handed.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListMapComposeLambda implements Function2 {
   public final List items;
   public final Map map;
   public final int count;
   public final String title;
   public final Function1 onSelect;
   public final Function0 onAction;
   public final int changedBits;

   public ListMapComposeLambda(List items, Map map, int count, String title, Function1 onSelect, Function0 onAction, int changedBits) {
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
      // The passed changed value is cast but never used. Bit 0 is set on the stored flags, then
      // normalised by updateChangedFlags; for example, stored 4 becomes 5 before normalising.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
      NotesComposablesKt.AllTagsBottomSheet(items, map, count, title, onSelect, onAction, composer, changed);
      return Unit.INSTANCE;
   }
}
