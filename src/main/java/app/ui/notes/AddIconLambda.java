/*
 * Draws the filled Add icon as a shared, stateless Compose content slot held in INSTANCE, tinted
 * AppColors.Danger, with the content description "新建笔记" ("new note").
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class AddIconLambda implements Function2 {
   public static final AddIconLambda INSTANCE = new AddIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body runs unless the low two bits of changed equal 2 and the composer reports
      // skipping. For example, changed 2 while skipping jumps to the group end, while changed 0 or
      // 3 always draws.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-34305070, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-3.<anonymous> (NotesListScreen.kt:283)");
         }

         app.ui.theme.JavaIconsKt.IconJava(AddKt.getAdd(Icons.Filled.INSTANCE), "新建笔记", null, AppColors.Danger, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
