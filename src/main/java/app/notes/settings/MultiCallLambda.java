/*
 * Calls one of three composables again with arguments captured at construction: kind 0 calls
 * settingsRow, kind 1 calls exportFormatRow and any other kind calls UpdateBannerContent. invoke
 * takes the Composer from its first argument and unboxes but ignores the second. It passes the
 * stored changed flags, with bit 0 set, through updateChangedFlags, so the target receives the
 * same icon, texts and click action it was first given.
 */
package app.notes.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.update.UpdateBannerKt;

public final class MultiCallLambda implements kotlin.jvm.functions.Function2 {
    // selects which composable is recomposed
    public final int kind;
    public final int changedFlags;
    /**
     * An ImageVector for kinds 0 and 1 but a Function0 for the banner kind. subtitle follows the
     * same split between String and Function0.
     */
    public final Object icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object subtitle;
    public final String title;

    /**
     * Use this constructor only for kinds 0 and 1. Kind 2 would cast the ImageVector and the
     * String to kotlin.jvm.functions.Function0 and throw.
     */
    public MultiCallLambda(ImageVector imageVector, String str, String str2, kotlin.jvm.functions.Function0 onClick, int i, int i2) {
        this.kind = i2;
        this.icon = imageVector;
        this.title = str;
        this.subtitle = str2;
        this.onClick = onClick;
        this.changedFlags = i;
    }

    /**
     * Always builds the banner kind. title is the banner text, and the three functions are stored
     * as onClick, icon and subtitle.
     */
    public MultiCallLambda(String title, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 icon, kotlin.jvm.functions.Function0 subtitle, int i) {
        this.kind = 2;
        this.title = title;
        this.onClick = onClick;
        this.icon = icon;
        this.subtitle = subtitle;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, changedFlags 48 becomes 48 | 1 = 49 before updateChangedFlags;
                // every branch repeats this step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ImageVector imageVector = (ImageVector) this.icon;
                String str = this.title;
                String str2 = (String) this.subtitle;
                kotlin.jvm.functions.Function0 clickAction = this.onClick;
                SettingsScreenKt.settingsRow(imageVector, str, str2, clickAction, composer, updateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ImageVector imageVector2 = (ImageVector) this.icon;
                String str3 = this.title;
                String str4 = (String) this.subtitle;
                kotlin.jvm.functions.Function0 clickAction2 = this.onClick;
                SettingsScreenKt.exportFormatRow(imageVector2, str3, str4, clickAction2, composer2, updateChangedFlags2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str5 = this.title;
                kotlin.jvm.functions.Function0 doInstall = this.onClick;
                // The banner takes title and onClick first, then icon third and subtitle fourth,
                // both cast back to Function0.
                UpdateBannerKt.UpdateBannerContent(str5, doInstall, (kotlin.jvm.functions.Function0) this.icon, (kotlin.jvm.functions.Function0) this.subtitle, composer3, updateChangedFlags3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
