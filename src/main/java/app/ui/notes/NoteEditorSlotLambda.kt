/*
 * Provides two composable slots for a note editor. One overlays a placeholder hint on the text
 * field while its text is empty. The other draws each selected tag as a chip whose removal hands
 * onTagAction a new list without that tag.
 */
package app.ui.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.theme.SolvoLiaColors

internal class NoteEditorSlotLambda(
    private val tags: List<String>,
    private val state: MutableState<TextFieldValue>,
    private val style: TextStyle,
    private val onTagAction: (List<String>) -> Unit,
    ) {
    @Composable
    fun decorate(innerTextField: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.TopStart) {
            // The hint shows only when the text is empty, so even a single space hides it.
            if (state.value.text.isEmpty()) {
                Text(
                    "写下你此刻的想法。",
                    style = style.copy(color = SolvoLiaColors.inkMuted.copy(alpha = 0.5f)),
                )
            }
            // The field is drawn after the hint, so it sits above the hint in the Box.
            innerTextField()
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun tagRow(scope: FlowRowScope) {
        // The keys rebuild the action when the list changes, so removal never filters a stale
        // list; duplicate tags each get a chip, and removing one drops every copy.
        tags.forEach { tag ->
            val onRemove = remember(onTagAction, tags, tag) { TagToggleAction(tags, tag, onTagAction, remove = true) }
            SelectedTagChip(text = tag, onRemove = onRemove)
        }
    }

}
