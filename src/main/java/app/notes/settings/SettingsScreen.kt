/*
 * Composes the settings screen. settingsScreen collects the live inputs: the note and recycle-bin
 * lists from NoteStore, the theme mode and dynamic colour from the settings DataStore, and the
 * update status from a view model. It hands them to SettingsScreenContent inside a Scaffold. Two
 * MutableStates drive overlays drawn after the Scaffold: exportSheet opens the format sheet, and
 * importResult, set by the picker handlers, opens a result dialog. Sections either invoke a
 * function object with the current composer or compose shared row helpers. Their 16dp padding,
 * 22dp icon and 14dp gap fix the divider inset and the toggle row's indent.
 */
package app.notes.settings

import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.MailOutline
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.School
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.dataStore
import app.notes.store.Failure
import app.notes.store.NoteStore
import app.notes.store.SuccessResult
import app.notes.store.SyncResult
import app.notes.store.TextImportSummary
import app.ui.notes.ButtonLambda
import app.ui.notes.ScreenSlotLambda
import app.ui.theme.PickedPrefs
import app.ui.theme.SettingsUiState
import app.ui.theme.SolvoLiaColors
import app.ui.theme.SwitchPrefs
import app.ui.update.CheckingState
import app.ui.update.FailedState
import app.ui.update.SettingsState
import app.ui.update.UpdateAvailableState
import app.ui.update.UpdateBannerViewModel
import app.ui.update.UpdateViewModelFactory
import app.update.AvailableUpdate
import com.solvolia.android.data.notes.DeletedNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import ui.recyclebin.ResetStateLambda
import ui.recyclebin.TopBarActionLambda

/**
 * The settings screen: data (recycle bin, export, imports), privacy, appearance, update, help,
 * feedback, about and the content font. [onOpenTour] opens the onboarding tour.
 */
@Composable
fun settingsScreen(onBack: () -> Unit, onOpenTour: () -> Unit, onOpenRecycleBin: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on context, so the same store is reused across recompositions and looked up again only
    // for a new context.
    val repository = remember(context) { NoteStore.getInstance(context) }
    // The list is empty until the first emission, so the export sheet can briefly show a count of
    // 0.
    val notes = repository.notesFlow.collectAsState(initial = emptyList())
    val deleted = repository.deletedFlow.collectAsState(initial = emptyList())
    // This stays true while the export format sheet is shown; the sheet's dismiss action and both
    // format actions receive this state.
    val exportSheet = remember { mutableStateOf(false) }
    // Holds the last import's SyncResult or TextImportSummary until its dialog is closed.
    val importResult = remember { mutableStateOf<Any?>(null) }
    // OpenDocument delivers one Uri, or null on cancel, and OpenMultipleDocuments delivers a
    // possibly empty list. Each handler gets the kind for its contract, plus importResult to
    // publish the outcome.
    val backupLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), PickedUriHandler(0, repository, context, importResult, scope))
    val textLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), PickedUriHandler(1, repository, context, importResult, scope))
    // The mapped flow is built inside remember so collectAsState sees the same flow on each pass;
    // a new flow on every recomposition would restart collection. Names match case-sensitively: a
    // stored "DARK" gives DARK, while a missing key or "dark" gives SYSTEM.
    val themeMode = remember(context) {
        context.dataStore.data.map { prefs -> SettingsUiState.entries.firstOrNull { it.name == prefs[PickedPrefs.KEY] } ?: SettingsUiState.SYSTEM }
    }.collectAsState(initial = SettingsUiState.SYSTEM)
    // A missing key reads as false, the same as the initial value, so nothing changes when the
    // switch was never written.
    val dynamicColor = remember(context) { context.dataStore.data.map { it[SwitchPrefs.KEY] ?: false } }.collectAsState(initial = false)
    // The factory builds the view model only when its owner has none; later calls return the
    // existing one, so the update state outlives this composable.
    val updateViewModel = viewModel<UpdateBannerViewModel>(factory = UpdateViewModelFactory.create(context))
    val updateStatus = updateViewModel.state.collectAsState()
    Scaffold(
        topBar = { TopBarActionLambda(2, onBack).invoke(currentComposer, 0) },
        containerColor = SolvoLiaColors.paper,
    ) { padding ->
        SettingsScreenContent(
            padding, onOpenRecycleBin, backupLauncher, textLauncher, deleted, exportSheet, context, scope,
            // Dynamic colour exists from Android 12.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
            themeMode, dynamicColor, updateViewModel, updateStatus, onOpenTour,
        )
    }
    // The sheet exists only while exportSheet is true. By parameter position, DialogActionLambda
    // kind 0 fills the Markdown slot and kind 1 fills the JSON slot.
    if (exportSheet.value) {
        exportFormatBottomSheet(
            notes.value.size,
            ResetStateLambda(exportSheet, 4),
            DialogActionLambda(0, repository, context, exportSheet, scope),
            DialogActionLambda(1, repository, context, exportSheet, scope),
        )
    }
    // A smart cast on the current value picks the dialog, and null shows none. Any SyncResult that
    // is not a SuccessResult is read as a Failure for its reason.
    when (val result = importResult.value) {
        is SyncResult -> AlertDialog(
            onDismissRequest = ResetStateLambda(importResult, 6),
            confirmButton = { ScreenSlotLambda(importResult, 7).invoke(currentComposer, 0) },
            title = { Text(if (result is SuccessResult) "导入完成" else "导入失败") },
            text = {
                Text(
                    if (result is SuccessResult) "新增 ${result.added} 条 · 更新 ${result.updated} 条 · 跳过 ${result.skipped} 条"
                    else (result as Failure).reason
                )
            },
        )
        is TextImportSummary -> AlertDialog(
            onDismissRequest = ResetStateLambda(importResult, 7),
            confirmButton = { ScreenSlotLambda(importResult, 8).invoke(currentComposer, 0) },
            title = { Text("导入了 ${result.inserted} 条笔记") },
            text = {
                Text(
                    buildList {
                        // Worked case: skippedEmpty 2, skippedTooLarge 0 and skippedUnreadable 1
                        // give two lines joined by a newline. If all three are zero the string is
                        // empty, and ifEmpty replaces it with the one-note-per-file hint.
                        if (result.skippedEmpty > 0) add("${result.skippedEmpty} 个空文件已跳过")
                        // The 1 MB in this text matches MAX_TEXT_BYTES in FileUriNoteImporter,
                        // which is 1,048,576 bytes, so changing one means changing the other.
                        if (result.skippedTooLarge > 0) add("${result.skippedTooLarge} 个文件过大（超过 1 MB）已跳过")
                        if (result.skippedUnreadable > 0) add("${result.skippedUnreadable} 个文件无法读取已跳过")
                    }.joinToString("\n").ifEmpty { "每个文件一条笔记。" }
                )
            },
        )
    }
}

@Composable
fun SettingsHeader() {
    // The header holds static text only. Its title and tagline also appear, joined, in the footer
    // kept by SettingsLambdas, so a wording change touches both places.
    Column(Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 4.dp)) {
        Text("爱记笔记", color = SolvoLiaColors.ink, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
        Text("写下，记得，分享。", color = SolvoLiaColors.inkMuted, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A titled group of rows on a rounded surface. */
@Composable
fun SettingsSection(title: String, content: @Composable () -> Unit) {
    // Title and surface are emitted as two siblings, not wrapped together, so the section stacks
    // properly only inside a vertical layout such as a Column.
    Text(
        title,
        Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
        color = SolvoLiaColors.inkMuted,
        style = MaterialTheme.typography.labelMedium,
    )
    // Padding comes before background, so the rounded surface is inset 16dp on each side rather
    // than filling the width.
    Column(Modifier.padding(horizontal = 16.dp).fillMaxWidth().background(SolvoLiaColors.surface, RoundedCornerShape(18.dp))) {
        content()
    }
}

/**
 * Like the three sections after it, this builds a fresh function object on each composition and
 * invokes it at once with change flags 0, so the section's content runs inline in this
 * composable's group.
 */
@Composable
fun DataSettings(
    onOpenRecycleBin: () -> Unit,
    backupLauncher: ManagedActivityResultLauncher<*, *>,
    textLauncher: ManagedActivityResultLauncher<*, *>,
    deletedState: State<List<DeletedNote>>,
    exportSheet: MutableState<Boolean>,
) = SettingsListLambda(onOpenRecycleBin, backupLauncher, textLauncher, deletedState, exportSheet).invoke(currentComposer, 0)

@Composable
fun PrivacySettings(context: Context) = PrivacySectionLambda(context).invoke(currentComposer, 0)

/**
 * dynamicAvailable becomes showExtra. A new object is built on every composition, so the toggle
 * row always follows the current value.
 */
@Composable
fun AppearanceSettings(scope: CoroutineScope, context: Context, dynamicAvailable: Boolean, themeState: State<SettingsUiState>, colorState: State<Boolean>) =
    AppearanceSectionLambda(scope, context, dynamicAvailable, themeState, colorState).invoke(currentComposer, 0)

@Composable
fun UpdateSettings(viewModel: UpdateBannerViewModel, context: Context, status: State<SettingsState>) =
    ButtonLambda(viewModel, context, status, 1).invoke(currentComposer, 0)

@Composable
fun HelpSettings(onHelp: () -> Unit) = settingsRow(Icons.Outlined.School, "重看引导", "三页了解爱记笔记怎么用", onHelp)

/**
 * Both actions are remembered per context, so the rows keep the same click handler object across
 * recompositions.
 */
@Composable
fun FeedbackSettings(context: Context) {
    settingsRow(Icons.Outlined.Share, "推荐给朋友", "把爱记笔记分享给朋友", remember(context) { SettingsAction(context, 1) })
    divider()
    settingsRow(Icons.Outlined.MailOutline, "意见反馈", "告诉我们你的想法", remember(context) { SettingsAction(context, 3) })
}

@Composable
fun AboutSettings(context: Context) {
    // The version is read once per context; a missing package and a null versionName both show
    // "?".
    val version = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "?"
    }
    settingsRow(Icons.Outlined.Language, "官网", "notes.example", remember(context) { SettingsAction(context, 2) })
    divider()
    privacyRow(Icons.Outlined.Info, "爱记笔记 $version", "一个纯手写、本地优先的笔记 app。")
}

@Composable
fun ContentFontSettings() = AboutSectionContent()

/** A tappable row: icon, title, subtitle and a chevron. */
@Composable
fun settingsRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row is the touch target, and weight(1f)
    // on the text column pushes the chevron to the end. The icons pass null descriptions, which
    // leaves the title text to describe the row.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = SolvoLiaColors.Danger)
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = SolvoLiaColors.ink, style = MaterialTheme.typography.bodyLarge)
            Text(subtitle, color = SolvoLiaColors.inkMuted, style = MaterialTheme.typography.labelMedium)
        }
        Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, null, tint = SolvoLiaColors.inkMuted)
    }
}

/** One format choice in the export sheet. */
@Composable
fun exportFormatRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    // Unlike settingsRow, this row has no horizontal padding and no chevron, so it spans its
    // parent's full width.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(26.dp), tint = SolvoLiaColors.Danger)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, color = SolvoLiaColors.ink, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = SolvoLiaColors.inkMuted, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** A row that only informs: icon, title and body text. */
@Composable
fun privacyRow(icon: ImageVector, title: String, body: String) {
    // The row is not clickable. Without verticalAlignment the icon sits at the top beside the
    // title, even when the body text wraps.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Icon(icon, null, Modifier.size(22.dp), tint = SolvoLiaColors.Danger)
        Spacer(Modifier.width(14.dp))
        Column {
            Text(title, color = SolvoLiaColors.ink, style = MaterialTheme.typography.bodyLarge)
            Text(body, color = SolvoLiaColors.inkMuted, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * The 52dp start inset equals the rows' 16dp padding plus the 22dp icon and the 14dp gap, so the
 * line starts under the text, not under the icon.
 */
@Composable
fun divider() = HorizontalDivider(Modifier.padding(start = 52.dp), color = SolvoLiaColors.softDivider)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun exportFormatBottomSheet(count: Int, onDismiss: () -> Unit, onMarkdown: () -> Unit, onJson: () -> Unit) {
    // onDismiss runs on a swipe down or a tap outside the sheet; count is the size of the notes
    // list collected in settingsScreen.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = SolvoLiaColors.paper) {
        ExportFormatSheetContent(count, onMarkdown, onJson)
    }
}

/** Theme mode: follow the system, light or dark. */
@Composable
fun themeModeRow(mode: SettingsUiState, onChange: (SettingsUiState) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Outlined.Palette, null, Modifier.size(22.dp), tint = SolvoLiaColors.Danger)
        Spacer(Modifier.width(14.dp))
        Text("主题", Modifier.weight(1f), color = SolvoLiaColors.ink, style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // There is one FilterChip per entry, in declaration order. The when has no else, so
            // SettingsUiState has exactly these three entries, and a new entry will not compile
            // here until it gets a label.
            SettingsUiState.entries.forEach { option ->
                val label = when (option) {
                    SettingsUiState.SYSTEM -> "跟随系统"
                    SettingsUiState.LIGHT -> "浅色"
                    SettingsUiState.DARK -> "深色"
                }
                // A chip click reports its option even when that option is already selected.
                FilterChip(selected = option == mode, onClick = { onChange(option) }, label = { Text(label) })
            }
        }
    }
}

@Composable
fun dynamicColorToggleRow(enabled: Boolean, onChange: (Boolean) -> Unit) {
    // The row click and the Switch both call onChange. The row passes the negation of the shown
    // value and the Switch passes its new checked value, so the two agree.
    Row(
        Modifier.fillMaxWidth().clickable { onChange(!enabled) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 36dp indent equals the 22dp icon plus the 14dp gap of the row above, which lines
        // this text up with the theme title even though this row has no icon.
        Column(Modifier.weight(1f).padding(start = 36.dp)) {
            Text("动态取色", color = SolvoLiaColors.ink, style = MaterialTheme.typography.bodyLarge)
            Text("跟随壁纸的颜色", color = SolvoLiaColors.inkMuted, style = MaterialTheme.typography.labelMedium)
        }
        Switch(checked = enabled, onCheckedChange = onChange)
    }
}

/** The manual update check; once an update is found, tapping opens its download page. */
@Composable
fun updateCheckRow(state: SettingsState, onCheck: () -> Unit, onResult: (AvailableUpdate) -> Unit) {
    val subtitle = when (state) {
        // UpdateCheckRunner sets CheckingState while it fetches; IdleState is the first state.
        is CheckingState -> "正在检查…"
        is FailedState -> "检查更新失败：${state.message}"
        is UpdateAvailableState -> "新版本 ${state.update.versionName} 可用，点此更新"
        // UpToDateState is matched by equality rather than by type, unlike the branches above it.
        SettingsState.UpToDateState -> "已是最新版本"
        else -> "点此检查新版本"
    }
    // Taps while checking or after a failure call onCheck again; only an UpdateAvailableState
    // sends the tap to onResult with its update.
    settingsRow(Icons.Outlined.SystemUpdate, "检查更新", subtitle, { if (state is UpdateAvailableState) onResult(state.update) else onCheck() })
}
