/*
 * Captures up to three untyped arguments and the flags for one of six composables, then calls that
 * composable again on invoke, choosing it by kind. Each case casts first, second and third to its
 * own parameter types. A caller must therefore store values whose types match the chosen kind, or
 * the cast throws ClassCastException. The flags handed to invoke are ignored in favour of the
 * stored changedBits with bit 0 set.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.solvolia.android.data.notes.DeletedNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import onboarding.OnboardingTourComposables;
import ui.recyclebin.RecycleBinComponents;
import app.notes.settings.SettingsScreenKt;
import app.ui.update.SettingsState;

public final class MultiComposeLambda implements Function2 {
   public final int changedBits;
   public final Object first;
   // Selects which composable is re-invoked on recomposition.
   public final int kind;
   public final Object second;
   public final Object third;

   public MultiComposeLambda(Object first, Object second, Object third, int changedBits, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changedBits = changedBits;
   }

   // Same as above, but with the first two arguments in swapped order.
   public MultiComposeLambda(Object second, Object first, Object third, int changedBits, int kind, boolean swapped) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Bit 0 is set on the stored flags before updateChangedFlags; for example, stored 6 becomes
      // 7.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      switch (this.kind) {
         case 0:
            NotesComposablesKt.SearchFilterPill((String) this.first, (Function0) this.second, (Modifier) this.third, composer, changed);
            break;
         case 1:
            // Kind 1 needs third to be a ComposableLambda, since it is cast to that type before
            // being passed on as a Function2.
            OnboardingTourComposables.TourPage((String) this.first, (String) this.second, (Function2) (ComposableLambda) this.third, composer, changed);
            break;
         case 2:
            RecycleBinComponents.DeletedNoteCard((DeletedNote) this.first, (Function0) this.second, (Function0) this.third, composer, changed);
            break;
         case 3:
            // Kind 3 reads first as SettingsState, second as a Function0 and third as a Function1.
            SettingsScreenKt.updateCheckRow((SettingsState) this.first, (Function0) this.second, (Function1) this.third, composer, changed);
            break;
         case 4:
            // Unlike cases 0 to 3, kind 4 passes second first, as the ImageVector, then first and
            // third as the two strings, so callers store the icon in second.
            SettingsScreenKt.privacyRow((ImageVector) this.second, (String) this.first, (String) this.third, composer, changed);
            break;
         default:
            // Every kind outside 0 to 4, negative values included, ends here; it passes second
            // before first, and all three must be Function0.
            SettingsScreenKt.settingsScreen((Function0) this.second, (Function0) this.first, (Function0) this.third, composer, changed);
      }

      return Unit.INSTANCE;
   }
}
