/*
 * Builds the note editor in Compose: a full-height screen with a title field, a body field, a tag
 * footer, a character and line count and a transient "saved" pill, plus a dialog wrapper and a
 * bottom sheet for picking tags. EditorContent keeps every editable value in remembered
 * MutableState holders and hands the same holders to commitIfChanged and the top bar actions, so
 * every save path reads and writes one shared state. Saves run on a debounce after edits, on back
 * and on the Done button; the id that onSave reports back is stored, so later saves pass it to
 * onSave, and the pill is turned on. The tag sheet writes its edits back through callbacks into
 * the editor's tags and pending input, and a tag change restarts the debounce.
 */
package app.ui.notes

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.LocalOffer
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.SolvoLiaColors
import app.ui.theme.TickProgressRing
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All state here is remembered without keys, so it is seeded from note only on first composition
 * and keeps its values across recompositions; passing a different note later does not reset the
 * fields.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun EditorContent(
    note: SolvoLia?,
    tagPool: List<String>,
    tagPoolCounts: Map<String, Int>?,
    bodyFontSize: Int,
    onBodyFontSizeChange: (Int) -> Unit,
    onDismiss: () -> Unit,
    onSave: (id: String?, title: String, body: String, tags: List<String>, onSaved: (String) -> Unit) -> Unit,
) {
    // Kept as a holder plus a delegated var so the same MutableState object can be passed to
    // commitIfChanged and the top bar actions.
    val titleState = remember { mutableStateOf(note?.title ?: "") }
    var title by titleState
    // The body is a TextFieldValue so its selection is available to the cursor effect; the
    // selection starts collapsed at the end, so a body "abc" opens with TextRange(3) and a null
    // note gives empty text at 0.
    val bodyState = remember { mutableStateOf(TextFieldValue(note?.body ?: "", selection = TextRange(note?.body?.length ?: 0))) }
    var body by bodyState
    // A null note or null tags gives an empty list; this list is later compared to originalTags
    // with ordered list equality.
    val tagsState = remember { mutableStateOf(note?.tags?.toList() ?: emptyList()) }
    var tags by tagsState
    // Text typed in the sheet's tag field but not yet added; it lives here rather than in the
    // sheet, so it survives closing the sheet and commit can fold it into the saved tags.
    val currentTagInputState = remember { mutableStateOf("") }
    var currentTagInput by currentTagInputState
    // A draft (shared text, the widget's new note) has an empty id and is saved as a new note.
    val lastSavedIdState = remember { mutableStateOf(note?.id?.takeIf { it.isNotEmpty() }) }

    // Lets the title field's Next action move focus into the body.
    val bodyFocusRequester = remember { FocusRequester() }
    val bodyBringIntoView = remember { BringIntoViewRequester() }
    // Filled by the body's onTextLayout; while it is null, the cursor effect does nothing.
    var bodyLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    var bodyHasFocus by remember { mutableStateOf(false) }
    val density = LocalDensity.current

    // Values the note was opened with; nothing is saved while the editor still matches them.
    val originalTitle = note?.title ?: ""
    // These are plain vals, recomputed from note on each recomposition rather than remembered.
    val originalBody = note?.body ?: ""
    val originalTags = note?.tags?.toList() ?: emptyList()

    // Turned on by a confirmed save in commitIfChanged and turned off by the timer effect below;
    // it decides whether the pill is in composition.
    val showTickHintState = remember { mutableStateOf(false) }
    var showTickHint by showTickHintState
    // Once a save is confirmed this stays true, which switches off the no-change skip for good, so
    // every later commit calls onSave even if the text matches the originals again.
    val hasCommittedState = remember { mutableStateOf(false) }

    // Saves the note, folding any pending tag input into the tags, unless nothing changed.
    fun commit() = commitIfChanged(note, originalTitle, originalBody, originalTags, onSave, lastSavedIdState, titleState, bodyState, tagsState, currentTagInputState, hasCommittedState, showTickHintState)

    // Hides the saved pill again after a short while.
    LaunchedEffect(showTickHint) {
        // The effect restarts only when the flag flips, so a second save while the pill is already
        // showing does not extend the 2000 ms.
        if (showTickHint) {
            delay(2000L)
            showTickHint = false
        }
    }

    // Debounced auto-save while editing.
    LaunchedEffect(title, body.text, tags) {
        // Every change to a key cancels the running delay and starts a new one, so the save lands
        // 1500 ms after the last edit; selection moves and pending tag input are not keys. It also
        // runs once on first composition, when commit normally finds nothing changed.
        delay(1500L)
        commit()
    }

    // Keeps the cursor visible above the keyboard while the body has focus.
    LaunchedEffect(bodyHasFocus, body.selection) {
        // Runs on every focus change and every selection move, but does nothing unless the body
        // has focus.
        if (!bodyHasFocus) return@LaunchedEffect
        val layout = bodyLayout ?: return@LaunchedEffect
        // The selection can belong to newer text than the last layout, so the offset is clamped to
        // the layout's text: with a 10-character layout and a selection end of 12, getCursorRect
        // gets 10.
        val offset = body.selection.end.coerceIn(0, layout.layoutInput.text.length)
        val cursorRect = layout.getCursorRect(offset)
        // At a density of 2.5, 24 dp is 60 px; extending the rectangle's bottom by this keeps some
        // space below the cursor clear of the keyboard as well.
        val margin = with(density) { 24.dp.toPx() }
        bodyBringIntoView.bringIntoView(cursorRect.copy(bottom = cursorRect.bottom + margin))
    }

    // The save is started before onDismiss so it reads the current state before the host closes
    // the editor.
    BackHandler {
        commit()
        onDismiss()
    }

    // imePadding shrinks the box by the keyboard height, so the column and its bottom tag bar stay
    // above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Besides Done, the actions get the same state holders as commit, so a save started
            // from the top bar updates lastSavedId, hasCommitted and the pill just as the other
            // paths do.
            TopAppBar(
                title = {
                    Column {
                        // An existing note shows its last update time; Date(long) takes
                        // milliseconds, so updatedAt is read as epoch milliseconds.
                        if (note != null) {
                            // Remembered so the formatter is not rebuilt on every recomposition;
                            // the pattern gives an unpadded month and day and 24-hour time, using
                            // the device locale.
                            val dateFormat = remember { SimpleDateFormat("yyyy/M/d HH:mm", Locale.getDefault()) }
                            Text(
                                text = "编辑于 ${dateFormat.format(Date(note.updatedAt))}",
                                style = MaterialTheme.typography.labelSmall,
                                color = SolvoLiaColors.inkMuted,
                            )
                        } else {
                            Text(
                                text = "新笔记",
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                    }
                },
                actions = {
                    EditorTopBarActions(note, originalTitle, originalBody, originalTags, onSave, onDismiss, bodyFontSize, onBodyFontSizeChange, lastSavedIdState, titleState, bodyState, tagsState, currentTagInputState, hasCommittedState, showTickHintState)
                    IconButton(onClick = {
                        commit()
                        onDismiss()
                    }) {
                        // Done follows the same order as back: commit first, then dismiss.
                        Icon(Icons.Filled.Edit, contentDescription = "Done", tint = SolvoLiaColors.ink)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = SolvoLiaColors.paper,
                    titleContentColor = SolvoLiaColors.ink,
                    navigationIconContentColor = SolvoLiaColors.accentSoft,
                    actionIconContentColor = SolvoLiaColors.accentSoft,
                ),
            )

            // weight(1f) gives this scrolling column all the height left over, which keeps the tag
            // bar and the count line pinned below it.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 20.dp, vertical = 8.dp),
            ) {
                // The title field is a single line; the keyboard's Next action hands focus to the
                // body through its requester.
                TextField(
                    value = title,
                    onValueChange = { title = it },
                    singleLine = true,
                    colors = transparentFieldColors(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { testTag = "note-title-field" },
                    textStyle = MaterialTheme.typography.titleLarge.copy(color = SolvoLiaColors.ink),
                    placeholder = { Text("标题") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { bodyFocusRequester.requestFocus() }
                    ),
                )

                HorizontalDivider(color = SolvoLiaColors.softDivider)

                // Plain text editor for the note body.
                val bodyStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = SolvoLiaColors.ink,
                    fontSize = bodyFontSize.sp
                )
                // BasicTextField is used so the decoration can be custom and the layout captured;
                // focusRequester and onFocusChanged feed bodyHasFocus, and bringIntoViewRequester
                // is the target the cursor effect scrolls to.
                BasicTextField(
                    value = body,
                    onValueChange = { 
                        body = it
                    },
                    textStyle = bodyStyle,
                    onTextLayout = { bodyLayout = it },
                    cursorBrush = SolidColor(SolvoLiaColors.accentSoft),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 280.dp)
                        .padding(vertical = 8.dp)
                        .focusRequester(bodyFocusRequester)
                        .onFocusChanged { bodyHasFocus = it.isFocused }
                        .bringIntoViewRequester(bodyBringIntoView)
                        .semantics { testTag = "note-body-field" },
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder is drawn underneath the inner field and only while
                            // the text is empty.
                            if (body.text.isEmpty()) {
                                Text(text = "正文", style = bodyStyle.copy(color = SolvoLiaColors.inkMuted))
                            }
                            innerTextField()
                        }
                    },
                )
            }

            // Sheet visibility is local to this column; the sheet's own onDismiss sets it back to
            // false.
            var showTagSheet by remember { mutableStateOf(false) }
            TagSummaryBar(
                selected = tags,
                onTap = { showTagSheet = true },
            )

            // Character and line count, right-aligned.
            if (body.text.isNotEmpty()) {
                // Whitespace is not counted as characters, and lines are newlines plus one: "ab
                // c\nd" shows 4 字 · 2 行. The whole line is hidden for an empty body.
                val charCount = body.text.count { !it.isWhitespace() }
                val lineCount = body.text.count { it == '\n' } + 1
                Text(
                    text = "$charCount 字 · $lineCount 行",
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = SolvoLiaColors.inkMuted.copy(alpha = 0.7f)
                    ),
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 4.dp),
                )
            }

            if (showTagSheet) {
                // The sheet writes straight into tags and currentTagInput; a tags change restarts
                // the debounced save.
                TagEditorBottomSheet(
                    selected = tags,
                    onSelectionChanged = { tags = it },
                    currentTagInput = currentTagInput,
                    onCurrentTagInputChanged = { currentTagInput = it },
                    tagPool = tagPool,
                    tagPoolCounts = tagPoolCounts,
                    onDismiss = { showTagSheet = false },
                )
            }
        }
        // Pill at the top, over the title bar, shown after a save.
        if (showTickHint) {
            // Placed inside the outer Box after the column, so it draws over the content; the 70
            // dp top padding positions it below the top edge.
            SavedTickPill(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 70.dp)
            )
        }
    }
}

/// "Saved" pill with a tick ring animated to full progress.
@Composable
internal fun SavedTickPill(modifier: Modifier = Modifier) {
    // The target turns to 1 after the first frame, so the ring animates from empty.
    var shown by remember { mutableStateOf(false) }
    // Runs once each time the pill enters composition, and the pill leaves composition when the
    // hint turns off, so every showing starts the ring from empty.
    LaunchedEffect(Unit) { shown = true }
    // The ring waits 100 ms and then fills over 350 ms, so it is full 450 ms after the pill
    // appears.
    val progress by animateFloatAsState(
        targetValue = if (shown) 1f else 0f,
        animationSpec = tween(durationMillis = 350, delayMillis = 100),
        label = "ink-tick",
    )
    
    Row(
        modifier = modifier
            .background(
                color = SolvoLiaColors.accentSoft.copy(alpha = 0.92f),
                shape = RoundedCornerShape(100.dp),
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The ring is drawn white at 14 by 12 dp, with progress driving how much of the tick is
        // shown.
        TickProgressRing(
            color = Color.White,
            strokeWidth = 5.5f,
            progress = progress,
            modifier = Modifier.size(14.dp, 12.dp),
        )
        Text(
            text = "已保存",
            color = Color.White,
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.SemiBold
            ),
        )
    }
}

// The editor's commit() on its states; the top bar's save and the delayed save call it too.
internal fun commitIfChanged(
    note: SolvoLia?,
    originalTitle: String,
    originalBody: String,
    originalTags: List<String>,
    onSave: (id: String?, title: String, body: String, tags: List<String>, onSaved: (String) -> Unit) -> Unit,
    lastSavedId: MutableState<String?>,
    title: MutableState<String>,
    body: MutableState<TextFieldValue>,
    tags: MutableState<List<String>>,
    currentTagInput: MutableState<String>,
    hasCommitted: MutableState<Boolean>,
    showTickHint: MutableState<Boolean>,
) {
    // The skip applies only while no save has been made and all three fields equal
    // their opening values. Tags compare as ordered lists, so the same tags in another order
    // count as a change. Pending tag input is not part of this check.
    if (!hasCommitted.value && lastSavedId.value == note?.id && title.value == originalTitle && body.value.text == originalBody && tags.value == originalTags) return
    // Pending input is trimmed before use, so "  work " becomes "work".
    val pendingTag = currentTagInput.value.trim()
    // The pending tag is appended only if it is non-empty and not already present: tags [a] with
    // input " a " stay [a]. Only the list passed to onSave carries it; tags and the input holder
    // are not changed here.
    val finalTags = if (pendingTag.isNotEmpty() && !tags.value.contains(pendingTag)) tags.value + pendingTag else tags.value
    // The first argument is null until a save reports an id, and afterwards it is that id. For a
    // draft with an empty id, lastSavedId starts null, which never equals "", so the skip does not
    // apply and the first commit saves the draft.
    onSave(lastSavedId.value, title.value, body.value.text, finalTags) { id ->
        lastSavedId.value = id
        // From here on, the no-change skip above is disabled.
        hasCommitted.value = true
        // Shows the pill; the timer effect in EditorContent hides it after 2000 ms.
        showTickHint.value = true
    }
}

/**
 * Wraps the editor surface in a full-width dialog, passing knownTags on as allTags and onUpsert on
 * as onSave.
 */
@Composable
fun NoteEditorDialog(
    note: SolvoLia?,
    knownTags: List<String>,
    tagPoolCounts: Map<String, Int>?,
    bodyFontSize: Int,
    onBodyFontSizeChange: (Int) -> Unit,
    onDismiss: () -> Unit,
    onUpsert: (id: String?, title: String, body: String, tags: List<String>, onSaved: (String) -> Unit) -> Unit,
) {
    // Taps outside do not close the dialog, a back press may reach onDismissRequest, and turning
    // off the platform default width lets the content span the screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        NoteEditorDialogSurface(
            note = note,
            allTags = knownTags,
            tagCounts = tagPoolCounts,
            bodyFontSize = bodyFontSize,
            onBodyFontSizeChange = onBodyFontSizeChange,
            onDismiss = onDismiss,
            onSave = onUpsert,
        )
    }
}

/**
 * A filled pill for a selected tag; the end padding is small because the remove button brings its
 * own spacing.
 */
@Composable
internal fun SelectedTagChip(text: String, onRemove: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(SolvoLiaColors.accentSoft, CircleShape)
            .padding(start = 12.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(text, color = Color.White, style = MaterialTheme.typography.labelLarge)
        // The button's 24 dp touch area holds a 16 dp close icon; pressing it calls onRemove.
        IconButton(
            onClick = onRemove,
            modifier = Modifier.size(24.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Remove tag",
                tint = Color.White,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/**
 * clip comes before clickable so the ripple stays inside the circle, and clickable comes before
 * padding so the padded area also takes taps.
 */
@Composable
internal fun SuggestionTagChip(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(SolvoLiaColors.surface, CircleShape)
            .border(1.dp, SolvoLiaColors.softDivider, CircleShape)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(text = text, color = SolvoLiaColors.ink, style = MaterialTheme.typography.labelLarge)
    }
}

/// Bottom sheet for editing a note's tags: the selected tags, an input field, and known tags
/// filtered by the input. Pending input is added as a tag when the sheet is dismissed.
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun TagEditorBottomSheet(
    selected: List<String>,
    onSelectionChanged: (List<String>) -> Unit,
    currentTagInput: String,
    onCurrentTagInputChanged: (String) -> Unit,
    tagPool: List<String>,
    tagPoolCounts: Map<String, Int>?,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded false, the sheet can rest half expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Reads the selected list of the current composition. It trims the input, ignores empty text
    // and duplicates, and always clears the input even when the tag is rejected: " x " with
    // selected [x] changes nothing but empties the field.
    fun addTag(raw: String) {
        val trimmed = raw.trim()
        if (trimmed.isNotEmpty() && !selected.contains(trimmed)) {
            onSelectionChanged(selected + trimmed)
        }
        onCurrentTagInputChanged("")
    }

    // Dismissing by swipe or scrim first adds any pending input as a tag, then closes, so typed
    // but unconfirmed text is not lost.
    ModalBottomSheet(
        onDismissRequest = {
            addTag(currentTagInput)
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = SolvoLiaColors.paper,
        dragHandle = { BottomSheetDefaults.DragHandle(color = SolvoLiaColors.softDivider) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The chip row appears only when tags are selected; List minus removes the first
            // matching element.
            if (selected.isNotEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    selected.forEach { tag ->
                        SelectedTagChip(text = tag, onRemove = { onSelectionChanged(selected - tag) })
                    }
                }
            }
            // The keyboard's Done action adds the typed text through the same addTag.
            TextField(
                value = currentTagInput,
                onValueChange = onCurrentTagInputChanged,
                singleLine = true,
                colors = transparentFieldColors(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { addTag(currentTagInput) }),
                modifier = Modifier.fillMaxWidth(),
            )
            // An empty query matches every tag, because contains("") is true. Pool [Work,
            // homework, idea] with query "work" keeps Work and homework; with counts {homework:
            // 5}, homework comes first and Work, counted as 0, comes second. sortedByDescending is
            // stable, so ties keep pool order.
            val query = currentTagInput.trim()
            val suggestions = tagPool
                .filter { it !in selected && it.contains(query, ignoreCase = true) }
                .sortedByDescending { tagPoolCounts?.get(it) ?: 0 }
            // The suggestion row is composed even when it is empty.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                suggestions.forEach { tag ->
                    SuggestionTagChip(text = tag, onClick = { addTag(tag) })
                }
            }
        }
    }
}

// The sheet's addTag for the tag chips and input handlers outside it.
internal fun addTag(
    raw: String,
    selected: List<String>,
    onSelectionChanged: (List<String>) -> Unit,
    onCurrentTagInputChanged: (String) -> Unit,
) {
    // Applies the same rule as the sheet's local addTag: " a " with selected [a] makes no
    // onSelectionChanged call but still clears the input. Inside TagEditorBottomSheet,
    // one-argument calls resolve to the local function, not this one.
    val trimmed = raw.trim()
    if (trimmed.isNotEmpty() && !selected.contains(trimmed)) {
        onSelectionChanged(selected + trimmed)
    }
    onCurrentTagInputChanged("")
}

/// Tag summary row used as the editor footer. Selected tags scroll horizontally with a trailing
/// edit pencil; with no tags it shows a tag icon, the "加标签" label and an add icon. Tapping the
/// row opens the tag editing sheet.
@Composable
internal fun TagSummaryBar(
    selected: List<String>,
    onTap: () -> Unit,
) {
    // A hairline divider separates the footer from the scrolling body above it.
    HorizontalDivider(
        color = SolvoLiaColors.softDivider,
        thickness = 0.5.dp,
    )

    // The whole row is the tap target that opens the sheet.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTap() }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            imageVector = Icons.Outlined.LocalOffer,
            contentDescription = null,
            tint = SolvoLiaColors.accentSoft,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))

        // With no tags, the label takes the free width and pushes the add icon to the end.
        if (selected.isEmpty()) {
            Text(
                text = "加标签",
                style = MaterialTheme.typography.bodyMedium,
                color = SolvoLiaColors.inkMuted,
                modifier = Modifier.weight(1f),
            )
            Icon(
                imageVector = Icons.Filled.AddCircle,
                contentDescription = null,
                tint = SolvoLiaColors.accentSoft.copy(alpha = 0.85f),
                modifier = Modifier.size(22.dp),
            )
        } else {
            // weight(1f) with horizontalScroll lets the tags take the remaining width and scroll
            // sideways, so the pencil after them stays pinned at the end.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                selected.forEach { tag ->
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(SolvoLiaColors.accentSoft, CircleShape)
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                    ) {
                        Text(
                            text = tag,
                            color = SolvoLiaColors.accentSoft,
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = "编辑标签",
                tint = SolvoLiaColors.accentSoft.copy(alpha = 0.85f),
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

/**
 * Clears the container and indicator colours so the fields show the paper background with no
 * underline; only the cursor keeps the accent colour.
 */
@Composable
private fun transparentFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    cursorColor = SolvoLiaColors.accentSoft,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
)
