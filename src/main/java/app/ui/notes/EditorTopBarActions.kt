/*
 * Adds two controls to a row: an icon button that opens a dropdown of text sizes, and a text
 * button whose click handler comes from ActionChainLambda. The dropdown's open flag is a local
 * remembered state. TextSizeMenuContent receives that flag and clears it after a size is picked.
 * The text button's handler is remembered and rebuilt only when note, title, content, tags,
 * onTagsChanged or onBack change. The MutableState holders are passed into the handler but are not
 * remember keys.
 */
package app.ui.notes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.solvolia.android.data.notes.SolvoLia

@Composable
internal fun RowScope.EditorTopBarActions(
    note: SolvoLia?,
    title: String,
    content: String,
    tags: List<String>,
    onTagsChanged: (String?, String, String, List<String>, (String) -> Unit) -> Unit,
    onBack: () -> Unit,
    fontSize: Int,
    onFontSizeSelected: (Int) -> Unit,
    undoState: MutableState<String?>,
    redoState: MutableState<String>,
    moreMenuState: MutableState<TextFieldValue>,
    pinState: MutableState<List<String>>,
    saveState: MutableState<String>,
    previewState: MutableState<Boolean>,
    sizeMenuState: MutableState<Boolean>
) {
    val sizeMenuExpanded = remember { mutableStateOf(false) }
    IconButton(onClick = { sizeMenuExpanded.value = true }) {
        Icon(Icons.Default.MoreVert, "大小")
    }
    DropdownMenu(
        expanded = sizeMenuExpanded.value,
        onDismissRequest = { sizeMenuExpanded.value = false }
    ) {
        TextSizeMenuContent(
            selectedSize = fontSize,
            onSizeSelected = onFontSizeSelected,
            menuExpanded = sizeMenuExpanded
        )
    }
    TextButton(
        onClick = remember(note, title, content, tags, onTagsChanged, onBack) {
            // The result is cast to a no-argument function because TextButton needs one; the cast
            // throws at run time if ActionChainLambda returns a value of another type.
            ActionChainLambda(
                onBack,
                note,
                title,
                content,
                tags,
                onTagsChanged,
                undoState,
                redoState,
                moreMenuState,
                pinState,
                saveState,
                previewState,
                sizeMenuState,
                1
            ) as () -> Unit
        }
    ) { Text("保存") }
}
