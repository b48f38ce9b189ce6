/*
 * Full-screen wrapper for the note editor. It passes all seven arguments to
 * NoteEditorDialogContent and invokes the resulting body inside the Surface.
 */
package app.ui.notes

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.theme.SolvoLiaColors
import com.solvolia.android.data.notes.SolvoLia

@Composable
internal fun NoteEditorDialogSurface(
    note: SolvoLia?,
    allTags: List<String>,
    tagCounts: Map<String, Int>?,
    bodyFontSize: Int,
    onBodyFontSizeChange: (Int) -> Unit,
    onDismiss: () -> Unit,
    onSave: (String?, String, String, List<String>, (String) -> Unit) -> Unit,
) {
    // Paints the paper colour over the full size, so the editor content always has a background
    // behind it.
    Surface(Modifier.fillMaxSize(), color = SolvoLiaColors.paper) {
        // A new NoteEditorDialogContent is built on each recomposition of the Surface content. It
        // is invoked with the current composer and changed flags 0.
        NoteEditorDialogContent(note, allTags, tagCounts, bodyFontSize, onBodyFontSizeChange, onDismiss, onSave).invoke(currentComposer, 0)
    }
}
