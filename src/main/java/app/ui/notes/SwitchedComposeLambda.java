/*
 * Holds one content value and flags, and on invoke calls either TagInline or AppTheme depending on
 * kind. content must match the chosen case's type, or the cast throws ClassCastException.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.theme.AppThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposeLambda implements Function2 {
   public final int changedBits;
   public final Object content;
   // Selects which composable is re-invoked on recomposition.
   public final int kind;

   public SwitchedComposeLambda(Object content, int changedBits, int kind) {
      this.kind = kind;
      this.content = content;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The stored flags, with bit 0 set, replace the ignored incoming ones before normalising.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      switch (this.kind) {
         case 0:
            // Kind 0 treats content as the String shown by TagInline.
            NotesComposablesKt.TagInline((String) this.content, composer, changed);
            break;
         default:
            // Any kind other than 0 treats content as a ComposableLambda and passes it to AppTheme
            // as its Function2 content.
            AppThemeKt.AppTheme((Function2) (ComposableLambda) this.content, composer, changed);
      }

      return Unit.INSTANCE;
   }
}
