/*
 * Each instance draws its fixed text through TextJava as a two-argument composable body, with the
 * Composer first, the $changed mask second and no receiver. When the mask and the composer allow
 * it, the call skips to its group's end instead.
 */
package ui.recyclebin;

import androidx.compose.runtime.Composer;

import app.ui.theme.JavaIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless text body for a title or menu slot; RecycleBinComposables wraps the shared instances
 * below under their keys.
 */
public final class SettingsTitleLambda implements Function2 {
    /**
     * restoreAllText holds the same text as RingDrawer.secondaryButtonLabel but is a separate
     * object of the two-argument kind.
     */
    public static final SettingsTitleLambda screenTitleLambda = new SettingsTitleLambda("回收站");
    public static final SettingsTitleLambda restoreAllText = new SettingsTitleLambda("全部恢复");
    public static final SettingsTitleLambda emptyBinText = new SettingsTitleLambda("清空回收站");
    public static final SettingsTitleLambda dialogTitleLambda = new SettingsTitleLambda("永久删除这条笔记？");
    public static final SettingsTitleLambda restoreLambda = new SettingsTitleLambda("恢复全部笔记？");
    public static final SettingsTitleLambda confirmLambda = new SettingsTitleLambda("清空回收站？");

    public final String text;

    public SettingsTitleLambda(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two change bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            JavaIconsKt.TextJava(text, null, 0L, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
