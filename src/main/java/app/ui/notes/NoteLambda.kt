/*
 * Renders one of three composable bodies, chosen by kind, from a single payload. Kind 0 remembers
 * a click handler built from the toggle state and hands it, with the shared add icon, to an
 * IconButton. Kind 1 lays out a Glance header: a bold title, an expanding spacer, and a round
 * button that fires the payload action. Any other kind shows a note's preview text, or a
 * placeholder when that is empty, followed by the first body line that differs from it. Only kind
 * 0 checks whether the composer may skip.
 */
package app.ui.notes

import androidx.glance.action.Action
import androidx.compose.runtime.Composer
import app.ui.notes.ComposeCalls.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.BackgroundModifier
import androidx.glance.appwidget.CornerRadiusModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.Spacer
import androidx.glance.layout.WidthModifier
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.Dimension
import androidx.glance.unit.FixedColorProvider
import app.ui.modifier.ActionModifier

import com.solvolia.android.data.notes.SolvoLia

import widget.ComposableSingletons
import widget.NoteWidgetKt.colorSecondary
import widget.NoteWidgetKt.colorOutline
import widget.NoteWidgetKt.colorTertiary

/**
 * One composable body, picked by kind: 0 is the top-bar toggle button, 1 is the widget header, and
 * any other value is a note row. payload must match kind: a MutableState<Boolean?>, an Action
 * or a note, or the cast below throws.
 */
class NoteLambda(
    val payload: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * All three arguments arrive untyped, and each branch casts rawComposer to Composer and
     * rawChanged to Number, so a caller passing anything else gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        rawComposer: Any?,
        rawChanged: Any?,
    ) {
        when (kind) {
            0 -> {
                val composer = rawComposer as Composer
                val i = (rawChanged as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4 of changed. For example, changed = 0x10 gives
                // 16, so the body is skipped if the composer allows it, while changed = 0x11 gives
                // 17 and the button is composed again.
                if ((i and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1500594737,
                            i,
                            -1,
                            "com.solvolia.android.ui.notes.NotesListScreen.<anonymous>.<anonymous> (NotesListScreen.kt:282)",
                        )
                    }
                    // The replace group gives the remembered click handler its own slot, so it
                    // keeps its place across recompositions.
                    composer.startReplaceGroup(1418211119)
                    val toggleState = payload as MutableState<Boolean?>
                    val changed = composer.changed(toggleState)
                    var rememberedValue = composer.rememberedValue()
                    // A new handler is built only when composer.changed reports a different
                    // toggleState, or when the slot holds nothing yet. Otherwise the stored one is
                    // reused.
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = FlagSetterLambda(toggleState, 22)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // This slot only ever receives the FlagSetterLambda stored above, so the cast
                    // matches.
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    IconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        NotesListSingletons.AddIcon,
                        composer,
                        196608,
                        30,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Unlike kind 0, this branch has no skip check and composes its whole body every time
            // it is invoked.
            1 -> {
                val composer = rawComposer as Composer
                val i = (rawChanged as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                    -1573087143,
                    i,
                    -1,
                    "com.solvolia.android.widget.Content.<anonymous>.<anonymous> (NoteWidget.kt:120)",
                    )
                }
                Text(
                    "爱记笔记",
                    null,
                    TextStyle(FixedColorProvider(colorSecondary), 14.sp, FontWeight(700)),
                    0,
                    composer,
                    6,
                    10,
                )
                // The spacer takes up the free width between the title and the button.
                Spacer(WidthModifier(Dimension.Expand), composer, 0)
                // 28dp rounded button that fires the payload action when clicked.
                val buttonSize = 28.dp
                // The corner radius of 14dp is half of the 28dp side, so the 28 by 28 box is drawn
                // as a circle.
                val buttonModifier =
                    WidthModifier(Dimension.Dp(buttonSize.value))
                        .then(HeightModifier(Dimension.Dp(buttonSize.value)))
                        .then(BackgroundModifier(FixedColorProvider(colorOutline)))
                        .then(CornerRadiusModifier(Dimension.Dp(14.dp.value)))
                // The payload must be an Action here, or the cast throws.
                val action = payload as Action
                Box(
                    buttonModifier.then(ActionModifier(action)),
                    Alignment.Center,
                    ComposableSingletons.lambda1,
                    composer,
                    384,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                val composer = rawComposer as Composer
                val i = (rawChanged as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                    1618292342,
                    i,
                    -1,
                    "com.solvolia.android.widget.NoteRow.<anonymous> (NoteWidget.kt:184)",
                    )
                }
                val note = payload as SolvoLia
                val str = note.previewText()
                // An empty preview, length 0, is replaced by a fixed placeholder so the row never
                // shows a blank title.
                val str2 = if (str.length == 0) "（无标题）" else str
                Text(
                    str2,
                    null,
                    TextStyle(FixedColorProvider(colorSecondary), 13.sp, FontWeight(500)),
                    1,
                    composer,
                    3072,
                    2,
                )
                // First non-blank body line that does not just repeat the title.
                val firstLine =
                    note.body.lineSequence().firstOrNull {
                        // The trimmed line is compared with previewText exactly as that returns
                        // it. With a body of "Title\n\n  Second" and a preview of "Title", the
                        // first line and the blank line are skipped, and "  Second" is picked.
                        !it.isBlank() && it.trim() != note.previewText()
                    }
                val lineTrimmed = firstLine?.trim()
                // firstLine is either null or non-blank, so this check leaves out the second Text
                // only when no such line exists.
                if (lineTrimmed != null && lineTrimmed.length != 0) {
                    Text(
                        lineTrimmed,
                        null,
                        TextStyle(FixedColorProvider(colorTertiary), 11.sp),
                        1,
                        composer,
                        3072,
                        2,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
