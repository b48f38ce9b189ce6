/*
 * Each instance draws its fixed text through TextJava as a three-argument composable body. The
 * arguments are the RowScope receiver, which goes unused, then the Composer, then the $changed
 * mask. When the mask and the composer allow it, the call skips to the end of its group instead of
 * drawing again.
 */
package ui.recyclebin;

import androidx.compose.runtime.Composer;

import app.ui.theme.JavaIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stateless text body for a button's RowScope content; RecycleBinComposables wraps the shared
 * instances below, the recycle bin's dialog button labels, under their keys.
 */
public final class RingDrawer implements Function3 {
    public static final RingDrawer deleteLabel = new RingDrawer("永久删除");
    public static final RingDrawer deleteCancelLabel = new RingDrawer("取消");
    public static final RingDrawer secondaryButtonLabel = new RingDrawer("全部恢复");
    public static final RingDrawer restoreAllCancelLabel = new RingDrawer("取消");
    public static final RingDrawer primaryButtonLabel = new RingDrawer("清空");
    public static final RingDrawer emptyCancelLabel = new RingDrawer("取消");

    public final String text;

    public RingDrawer(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when bit 0x1 is clear, bit 0x10 is set and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0x11) != 0x10 || !composer.getSkipping()) {
            // Passing 0 as $changed tells TextJava nothing about its arguments, so it decides its
            // own skipping.
            JavaIconsKt.TextJava(text, null, 0L, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
