/*
 * Draws the outlined Delete icon as a shared Compose content slot in INSTANCE, without a content
 * description, tinted with the error colour.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteIconLambda implements Function2 {
   public static final DeleteIconLambda INSTANCE = new DeleteIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body runs unless both hold: the low two bits equal 2 and the composer is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-543861289, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-23.<anonymous> (NotesListScreen.kt:893)");
         }

         // The error colour comes from errorColorJava through the composer, unlike the fixed 0L
         // tint used by Copy, Edit and Share.
         JavaIconsKt.IconJava(DeleteKt.getDelete(Icons.Outlined.INSTANCE), null, null, JavaIconsKt.errorColorJava(composer, 0), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
