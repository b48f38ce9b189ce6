/*
 * Draws the outlined Share icon as a shared Compose content slot in INSTANCE, with no content
 * description, no modifier and the 0L tint also used by Copy and Edit.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ShareKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIconLambda implements Function2 {
   public static final ShareIconLambda INSTANCE = new ShareIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Returns early via skipToGroupEnd when the low two bits equal 2 and the composer is
      // skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(424099640, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-21.<anonymous> (NotesListScreen.kt:888)");
         }

         JavaIconsKt.IconJava(ShareKt.getShare(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
