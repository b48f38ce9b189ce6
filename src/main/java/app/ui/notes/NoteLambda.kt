package app.ui.notes

import action.WidgetAction
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.d_2
import clickable.WidgetClick
import layout.WidgetAlignment
import layout.WidgetHeight
import layout.WidgetWidth
import modifier.WidgetBackground
import shape.WidgetCornerRadius
import text.WidgetFontWeight
import text.WidgetTextStyle
import ui.WidgetLayouts
import unit.DpDimension
import unit.ExpandDimension
import unit.FixedColor

import com.solvolia.android.data.notes.SolvoLia

import widget.ComposableSingletons
import widget.colorSecondary
import widget.colorOutline
import widget.colorTertiary

/**
 * One composable body, picked by kind: 0 is the top-bar toggle button, 1 is the widget header, and
 * any other value is a note row. payload must match kind: a MutableState<Boolean?>, a WidgetAction
 * or a note, or the cast below throws.
 */
class NoteLambda(
    val payload: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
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
                // Only kind 0 checks whether it may skip. The other two kinds always run their
                // body.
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
                    composer.startReplaceGroup(1418211119)
                    val toggleState = payload as MutableState<Boolean?>
                    val changed = composer.changed(toggleState)
                    var rememberedValue = composer.rememberedValue()
                    // The toggle handler is rebuilt only when a different state object is passed,
                    // not when its value flips.
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = ToggleAction(toggleState, 22)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    IconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        ComposableSingletons2.topBarActionIcon,
                        composer,
                        196608,
                        30,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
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
                d_2.b(
                    "爱记笔记",
                    null,
                    WidgetTextStyle(FixedColor(colorSecondary), 14.sp, WidgetFontWeight(700)),
                    0,
                    composer,
                    6,
                    10,
                )
                // The spacer takes all free width, so the button is placed after it, past the
                // header text.
                WidgetLayouts.spacer(WidgetWidth(ExpandDimension), composer, 0)
                // 28dp rounded button that fires the payload action when clicked.
                val buttonSize = 28.dp
                // The corner radius of 14dp is half of the 28dp side, so the button draws as a
                // circle.
                val buttonModifier =
                    WidgetWidth(DpDimension(buttonSize))
                        .then(WidgetHeight(DpDimension(buttonSize)))
                        .then(WidgetBackground(FixedColor(colorOutline)))
                        .then(WidgetCornerRadius(DpDimension(14.dp)))
                val action = payload as WidgetAction
                WidgetLayouts.box(
                    buttonModifier.then(WidgetClick(action)),
                    WidgetAlignment.contentAlignment,
                    ComposableSingletons.actionButtonContent,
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
                // An empty preview falls back to a fixed placeholder label, so the first line of
                // the row is never blank.
                val str2 = if (str.length == 0) "（无标题）" else str
                d_2.b(
                    str2,
                    null,
                    WidgetTextStyle(FixedColor(colorSecondary), 13.sp, WidgetFontWeight(500)),
                    1,
                    composer,
                    3072,
                    2,
                )
                // First non-blank body line that does not just repeat the title.
                val firstLine =
                    note.body.lineSequence().firstOrNull {
                        // The comparison is made after trimming, so a line that equals the preview
                        // apart from surrounding spaces is skipped. For example, if previewText()
                        // is "Milk" and the body is "  Milk\n\nbuy 2", the result is "buy 2".
                        !it.isBlank() && it.trim() != note.previewText()
                    }
                val lineTrimmed = firstLine?.trim()
                // Nothing more is drawn when every body line is blank or repeats the preview,
                // since firstLine is null then.
                if (lineTrimmed != null && lineTrimmed.length != 0) {
                    d_2.b(
                        lineTrimmed,
                        null,
                        WidgetTextStyle(FixedColor(colorTertiary), 11.sp),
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
