package app.ui.notes;

import androidx.compose.runtime.Composer;

import app.ui.theme.JavaIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Label bodies of the note card menu items that do not depend on the note. */
public final class CardScopeUpdater implements Function2 {
    public static final CardScopeUpdater cardBadgeLambda = new CardScopeUpdater("编辑");
    public static final CardScopeUpdater cardSelectedLambda = new CardScopeUpdater("复制");
    public static final CardScopeUpdater cardDisabledLambda = new CardScopeUpdater("生成分享卡片");
    public static final CardScopeUpdater cardIconLambda = new CardScopeUpdater("删除");

    public final String label;

    public CardScopeUpdater(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaIconsKt.TextJava(label, null, 0L, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
