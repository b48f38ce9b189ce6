package app.ui.notes;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import core.UnitValue;
import functions.BinaryFunction;
import theme.AppColors;

/**
 * Shared stateless instance drawing the filled cancel icon at a fixed size.
 */
public final class CancelIconLambda implements BinaryFunction {
   public static final CancelIconLambda INSTANCE = new CancelIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Redraw unless the low bits equal 2 (nothing changed) and the composer allows skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1002817629, changed, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-8.<anonymous> (NotesListScreen.kt:477)");
         }

         ImageVector icon = CancelKt.getCancel(Icons.Filled.INSTANCE);
         long tint = AppColors.inkMuted(composer);
         String description = "清除搜索";
         Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(18));
         // 432 = 48 + 384: description (bits 4 to 6) and modifier (bits 7 to 9) are both marked
         // static. Mask 0 because modifier and tint are both supplied.
         IconKt.Icon_ww6aTOc(icon, description, modifier, tint, composer, 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
