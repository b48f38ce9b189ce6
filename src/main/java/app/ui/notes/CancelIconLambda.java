/*
 * Draws the filled Cancel icon with the content description "清除搜索" ("clear search") as a shared
 * Compose content slot in INSTANCE. The tint is read through the composer, so it follows the
 * current theme.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CancelKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class CancelIconLambda implements Function2 {
   public static final CancelIconLambda INSTANCE = new CancelIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // When the low two bits equal 2 and the composer is skipping, the group is skipped rather
      // than redrawn, and no trace event is opened.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1002817629, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-8.<anonymous> (NotesListScreen.kt:477)");
         }

         ImageVector icon = CancelKt.getCancel(Icons.Filled.INSTANCE);
         long tint = AppColors.getInkMuted(composer);
         String description = "清除搜索";
         // Among these icon slots, only this one passes a non-null modifier, sizing the icon
         // through sizeModifier with 18.
         Modifier modifier = JavaIconsKt.sizeModifier(18f);
         JavaIconsKt.IconJava(icon, description, modifier, tint, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
