/*
 * Lists three font sizes as dropdown items and passes each item's selected flag to
 * CheckIconContent. Choosing an item reports its size and closes the menu through the shared
 * menuExpanded state.
 */
package app.ui.notes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

@Composable
fun ColumnScope.TextSizeMenuContent(
    selectedSize: Int,
    onSizeSelected: (Int) -> Unit,
    menuExpanded: MutableState<Boolean>
) {
    // Each Triple is a label, a size value and a selected flag; a selectedSize such as 20 matches
    // none, so no item is marked.
    val sizeOptions = listOf(
        Triple("字号小（默认）", 18, selectedSize == 18),
        Triple("字号中", 22, selectedSize == 22),
        Triple("字号大", 26, selectedSize == 26)
    )
    sizeOptions.forEach { option ->
        DropdownMenuItem(
            text = { Text(option.first) },
            onClick = {
                onSizeSelected(option.second)
                menuExpanded.value = false
            },
            trailingIcon = { CheckIconContent(option.third).invoke(currentComposer, 0) }
        )
    }
}
