/*
 * Draws the outlined delete icon with no content description, tinted with the colour that
 * JavaIconsKt.errorColorJava reads from the composer. It is a stateless body held once in instance
 * and wrapped by RecycleBinComposables.secondItemIcon.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class DeleteIconLambda implements Function2 {

    public static final DeleteIconLambda instance = new DeleteIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-817490664, intValue, -1, "com.solvolia.android.ui.recyclebin.ComposableSingletons$RecycleBinScreenKt.lambda-7.<anonymous> (RecycleBinScreen.kt:97)");
            }
            // The error colour is read inside the draw branch, so a pass that takes skipToGroupEnd
            // never looks it up.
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
