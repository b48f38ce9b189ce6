/*
 * Draws the outlined Settings icon with the content description "设置" ("settings") as a shared
 * Compose content slot in INSTANCE, tinted AppColors.Danger like the Add icon.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class SettingsIconLambda implements Function2 {
   public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Skips only when the low two bits of changed are 2 and the composer is skipping. Any other
      // value, such as 0, 1 or 3, draws the icon.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-105782717, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-2.<anonymous> (NotesListScreen.kt:278)");
         }

         // No modifier is given, so the icon's size and placement depend on IconJava and the
         // caller's layout.
         app.ui.theme.JavaIconsKt.IconJava(SettingsKt.getSettings(Icons.Outlined.INSTANCE), "设置", null, AppColors.Danger, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
