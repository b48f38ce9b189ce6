/*
 * Composable body of the privacy section: three fixed privacyRow entries, a divider, then a
 * settingsRow whose click runs a SettingsAction built from the captured Context with kind 0. The
 * click action is cached in the composition so that recompositions reuse it. When the flags allow
 * skipping, nothing is emitted.
 */
package app.notes.settings;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloudOffKt;
import androidx.compose.material.icons.outlined.CodeKt;
import androidx.compose.material.icons.outlined.DescriptionKt;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PrivacySectionLambda implements kotlin.jvm.functions.Function2 {
    public final Context context;

    public PrivacySectionLambda(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1822122377, intValue, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:197)");
            }
            Icons.Outlined outlined = Icons.Outlined.INSTANCE;
            SettingsScreenKt.privacyRow(LockKt.getLock(outlined), "数据不离设备", "笔记仅保存在你的本机 DataStore。无服务器、无账号、无云端备份在我们手里。", composer, 432);
            SettingsScreenKt.privacyRow(CloudOffKt.getCloudOff(outlined), "无云端 AI 服务", "不调用 OpenAI / Gemini / Claude 等任何远端 AI；笔记文本不会被发到我们或任何第三方服务器。", composer, 432);
            SettingsScreenKt.privacyRow(CodeKt.getCode(outlined), "无第三方 SDK", "不嵌入分析 / 追踪 / 广告 / 崩溃上报；只用 AndroidX + Compose 官方组件。", composer, 432);
            SettingsScreenKt.divider(composer, 0);
            ImageVector description = DescriptionKt.getDescription(outlined);
            // Kotlin's trim strips leading and trailing whitespace from the constant before it is
            // used as the row's subtitle.
            String policyUrl = kotlin.text.StringsKt.trim((CharSequence) "https://site.example/projects/app/privacy").toString();
            // The replace group's fixed key brackets the remembered slot so that the read and
            // write below land in the same position on every recomposition. Start and end must
            // stay paired.
            composer.startReplaceGroup(-968545377);
            Context context = this.context;
            boolean changedInstance = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            // A new SettingsAction is made on first composition, while the slot is still Empty, or
            // when changedInstance sees a different Context than last time. Otherwise the stored
            // action is reused, and settingsRow gets the same instance.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SettingsAction(context, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 openPolicyAction = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            SettingsScreenKt.settingsRow(description, "查看完整隐私政策", policyUrl, openPolicyAction, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
