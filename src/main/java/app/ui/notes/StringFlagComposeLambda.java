/*
 * Captures a text, a count, an enabled flag and a click callback, and on invoke calls TagChip
 * again with exactly those values.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class StringFlagComposeLambda implements Function2 {
   public final String text;
   public final int count;
   public final boolean enabled;
   public final Function0 onClick;
   public final int changedBits;

   public StringFlagComposeLambda(String text, int count, boolean enabled, Function0 onClick, int changedBits) {
      this.text = text;
      this.count = count;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The incoming flags are discarded. Bit 0 is set on changedBits, for example 2 becoming 3,
      // before updateChangedFlags adjusts the value for TagChip.
      int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
      NotesComposablesKt.TagChip(text, count, enabled, onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
