/*
 * Writes a callback's argument into a single MutableState, with kind choosing how the value is
 * cast. A value of the wrong type throws at the cast.
 */
package app.ui.notes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldCallback(
val state: MutableState<Any?>,
val kind: Int,
) : (Any?) -> Unit {
override fun invoke(value: Any?) {
    when (kind) {
        0 -> state.value = value as TextFieldValue
        1 -> state.value = value as TextLayoutResult
        2 -> state.value = value as List<*>
        3 -> state.value = value as String
        4 -> state.value = value as String
        // This branch stores the Boolean isFocused rather than the FocusState itself.
        5 -> state.value = (value as FocusState).isFocused
        6 -> state.value = value as String
        // Kind 7 ignores its argument and always stores true.
        7 -> state.value = true
        else -> state.value = value as Route
    }
}
}
