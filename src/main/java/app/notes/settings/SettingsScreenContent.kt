/*
 * Lays out the settings screen as one vertically scrolling column of titled sections in a fixed
 * order, each given only the state, launchers and callbacks it uses. Values arrive as Compose
 * State objects from the caller, and the caller also owns the coroutine scope, the activity-result
 * launchers and the update view model. A bottom spacer follows the last section.
 */
package app.notes.settings

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.SettingsUiState
import app.ui.theme.screenBackground
import app.ui.update.SettingsState
import app.ui.update.UpdateBannerViewModel
import com.solvolia.android.data.notes.DeletedNote
import kotlinx.coroutines.CoroutineScope

@Composable
fun SettingsScreenContent(
    padding: PaddingValues,
    onOpenRecycleBin: () -> Unit,
    backupLauncher: ManagedActivityResultLauncher<*, *>,
    textLauncher: ManagedActivityResultLauncher<*, *>,
    deletedState: androidx.compose.runtime.State<List<DeletedNote>>,
    exportSheet: androidx.compose.runtime.MutableState<Boolean>,
    context: android.content.Context,
    scope: CoroutineScope,
    dynamicAvailable: Boolean,
    themeState: androidx.compose.runtime.State<SettingsUiState>,
    colorState: androidx.compose.runtime.State<Boolean>,
    updateViewModel: UpdateBannerViewModel,
    updateStatus: androidx.compose.runtime.State<SettingsState>,
    onHelp: () -> Unit,
) {
    // verticalScroll comes after padding, so the padding stays outside the scrolling area and only
    // the content inside it scrolls.
    Column(
        modifier = Modifier.fillMaxSize().screenBackground().padding(padding).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SettingsHeader()
        // Only the data section gets the recycle-bin callback, both launchers and the export sheet
        // flag; the launchers are untyped here, so their input types are fixed by whoever created
        // them.
        SettingsSection("数据") { DataSettings(onOpenRecycleBin, backupLauncher, textLauncher, deletedState, exportSheet) }
        SettingsSection("隐私") { PrivacySettings(context) }
        SettingsSection("外观") { AppearanceSettings(scope, context, dynamicAvailable, themeState, colorState) }
        SettingsSection("更新") { UpdateSettings(updateViewModel, context, updateStatus) }
        SettingsSection("帮助") { HelpSettings(onHelp) }
        SettingsSection("反馈") { FeedbackSettings(context) }
        SettingsSection("关于") { AboutSettings(context) }
        SettingsSection("内容字体") { ContentFontSettings() }
        // The extra 40dp at the end lets the last section scroll clear of the bottom edge.
        Spacer(Modifier.height(40.dp))
    }
}
