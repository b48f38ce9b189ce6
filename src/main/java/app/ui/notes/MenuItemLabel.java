/*
 * Four shared label instances, one for each fixed menu item text. Each is a composable body taking
 * the composer and the changed flags. label is the only state and is set once in the constructor.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;

import app.ui.theme.JavaIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Label bodies of the note card menu items that do not depend on the note. */
public final class MenuItemLabel implements Function2 {
    public static final MenuItemLabel edit = new MenuItemLabel("编辑");
    public static final MenuItemLabel copy = new MenuItemLabel("复制");
    public static final MenuItemLabel share = new MenuItemLabel("生成分享卡片");
    public static final MenuItemLabel delete = new MenuItemLabel("删除");

    public final String label;

    public MenuItemLabel(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Changed flags 2 give 2 & 3 = 2, so a skipping composer redraws nothing. Flags 0 or 3
        // draw the label with 0L passed as the colour and no modifier.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaIconsKt.TextJava(label, null, 0L, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
