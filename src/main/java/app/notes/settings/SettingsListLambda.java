/*
 * Composable body of a settings list. It draws a recycle-bin row whose subtitle reflects the notes
 * list, then export, import-backup and import-text rows separated by dividers. The export action
 * writes TRUE into dialogState through ResetStateLambda kind 5. The two import actions start the
 * JSON and text launchers through PickFileLambda kinds 0 and 1. Each built action is remembered in
 * its own keyed replace group, so recomposition reuses it instead of creating a new function
 * object.
 */
package app.notes.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.outlined.DescriptionKt;
import androidx.compose.material.icons.outlined.FileDownloadKt;
import androidx.compose.material.icons.outlined.IosShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import ui.recyclebin.ResetStateLambda;

public final class SettingsListLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onOpenRecycleBin;
    public final androidx.activity.compose.ManagedActivityResultLauncher backupLauncher;
    public final androidx.activity.compose.ManagedActivityResultLauncher textLauncher;
    /**
     * Must hold a List, because its value is cast to List when the recycle-bin subtitle is built.
     */
    public final State notesState;
    public final MutableState dialogState;

    public SettingsListLambda(kotlin.jvm.functions.Function0 onOpenRecycleBin, androidx.activity.compose.ManagedActivityResultLauncher backupLauncher, androidx.activity.compose.ManagedActivityResultLauncher textLauncher, State notesState, MutableState dialogState) {
        this.onOpenRecycleBin = onOpenRecycleBin;
        this.backupLauncher = backupLauncher;
        this.textLauncher = textLauncher;
        this.notesState = notesState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the flags' low bits equal 2 and skipping is allowed, no rows are emitted and the
        // group's previous output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1718180654, intValue, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:160)");
            }
            Icons.Outlined outlined = Icons.Outlined.INSTANCE;
            ImageVector delete = DeleteKt.getDelete(outlined);
            State state = this.notesState;
            // Reading notesState during composition ties this body to that state, so a change in
            // the list recomposes the subtitle. An empty list gives the fixed empty text.
            // Otherwise the size comes first; for example, three notes give text beginning with "3
            // ".
            String str = ((List) state.getValue()).isEmpty() ? "空的 · 删除的笔记保留 30 天" : ((List) state.getValue()).size() + " 条 · 30 天后自动清空";
            // The recycle-bin row takes the caller's function directly, so it needs no remembered
            // wrapper.
            SettingsScreenKt.settingsRow(delete, "回收站", str, this.onOpenRecycleBin, composer, 48);
            SettingsScreenKt.divider(composer, 0);
            ImageVector iosShare = IosShareKt.getIosShare(outlined);
            // Only the Empty check guards creation here, so the export action is built once and
            // then reused, even if a later composition passes a different dialogState.
            composer.startReplaceGroup(-968604005);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // opens the export dialog
                rememberedValue = new ResetStateLambda(this.dialogState, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 exportAction = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            SettingsScreenKt.settingsRow(iosShare, "导出笔记", "存到 Files / 微信等", exportAction, composer, 3504);
            SettingsScreenKt.divider(composer, 0);
            ImageVector fileDownload = FileDownloadKt.getFileDownload(outlined);
            composer.startReplaceGroup(-968595052);
            androidx.activity.compose.ManagedActivityResultLauncher jsonLauncher = this.backupLauncher;
            // Rebuilt when changedInstance sees a different launcher instance, so the click always
            // uses the launcher from the latest composition.
            boolean changedInstance2 = composer.changedInstance(jsonLauncher);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new PickFileLambda(jsonLauncher, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 importBackupAction = (kotlin.jvm.functions.Function0) rememberedValue2;
            composer.endReplaceGroup();
            SettingsScreenKt.settingsRow(fileDownload, "导入备份", "从之前导出的 JSON 文件合并恢复", importBackupAction, composer, 432);
            SettingsScreenKt.divider(composer, 0);
            ImageVector description = DescriptionKt.getDescription(outlined);
            composer.startReplaceGroup(-968585043);
            androidx.activity.compose.ManagedActivityResultLauncher textFileLauncher = this.textLauncher;
            boolean changedInstance3 = composer.changedInstance(textFileLauncher);
            Object rememberedValue3 = composer.rememberedValue();
            // Same caching as the backup row, keyed on textLauncher; kind 1 selects the text MIME
            // list.
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new PickFileLambda(textFileLauncher, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 importTextAction = (kotlin.jvm.functions.Function0) rememberedValue3;
            composer.endReplaceGroup();
            SettingsScreenKt.settingsRow(description, "导入文本文件", ".txt / .md 文件批量导入，每文件一条笔记", importTextAction, composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
