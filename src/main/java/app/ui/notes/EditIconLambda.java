/*
 * Draws the outlined Edit icon as a shared Compose content slot in INSTANCE, with no content
 * description, no modifier and a 0L tint passed to IconJava.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EditKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditIconLambda implements Function2 {
   public static final EditIconLambda INSTANCE = new EditIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Flags whose low two bits are 2 allow skipping; the group is skipped only if the composer
      // also reports skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1934945798, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-17.<anonymous> (NotesListScreen.kt:878)");
         }

         // Trace start and end are each guarded separately by isTraceInProgress.
         JavaIconsKt.IconJava(EditKt.getEdit(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
