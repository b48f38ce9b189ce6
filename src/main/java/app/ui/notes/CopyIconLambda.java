/*
 * Draws the outlined Content Copy icon as a shared Compose content slot in INSTANCE, with no
 * content description, no modifier and a tint argument of 0L.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyIconLambda implements Function2 {
   public static final CopyIconLambda INSTANCE = new CopyIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skips to the group end when the low two bits equal 2 and the composer is skipping; for
      // example, flags 2 skip and flags 1 draw.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1392060569, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-19.<anonymous> (NotesListScreen.kt:883)");
         }

         // Edit and Share pass the same 0L tint; how 0L is applied is left to IconJava.
         JavaIconsKt.IconJava(ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
