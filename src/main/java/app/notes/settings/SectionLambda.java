/*
 * Calls exportFormatBottomSheet again with the int and three functions captured at construction,
 * in that order. The second invoke argument is unboxed and ignored. The stored changedFlags gets
 * bit 0 set and passes through updateChangedFlags; for example, 2 becomes 3 before that call.
 */
package app.notes.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambda implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    /**
     * An int, forwarded unchanged as the first argument of exportFormatBottomSheet.
     */
    public final int title;

    public SectionLambda(int i, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, int i2) {
        this.title = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsScreenKt.exportFormatBottomSheet(this.title, this.first, this.second, this.third, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
