/*
 * Draws the outlined Close icon with the content description "清除" ("clear") as a shared Compose
 * content slot in INSTANCE.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class CloseIconLambda implements Function2 {
   public static final CloseIconLambda INSTANCE = new CloseIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Redraws only if the flags' low two bits are not 2 or the composer is not skipping;
      // otherwise skipToGroupEnd keeps the previous output.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1277796598, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-15.<anonymous> (NotesListScreen.kt:670)");
         }

         // The muted ink tint is read through the composer, so it must be fetched during
         // composition, inside this branch.
         app.ui.theme.JavaIconsKt.IconJava(CloseKt.getClose(Icons.Outlined.INSTANCE), "清除", null, AppColors.getInkMuted(composer), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
