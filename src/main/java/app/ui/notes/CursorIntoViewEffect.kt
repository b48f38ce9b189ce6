/*
 * Waits briefly and then, if the field was focused at the start, scrolls its cursor into view with
 * extra vertical room above and below. It reads focus, the latest text layout and the field value
 * from shared state. It builds a padded rectangle around the cursor and hands it to a
 * BringIntoViewRequester, and any failure there is ignored.
 */
package app.ui.notes

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
private suspend fun CursorIntoViewEffect(
    density: Density,
    focused: MutableState<Boolean>,
    layoutResult: MutableState<TextLayoutResult?>,
    fieldValue: MutableState<TextFieldValue>,
    bringIntoViewRequester: BringIntoViewRequester
) {
    if (!focused.value) return
    delay(400)

    val result = layoutResult.value ?: return
    // Clamps the selection end to the laid-out text length so getCursorRect gets a valid offset;
    // an end of 12 against 10 laid-out characters becomes 10.
    val cursor = fieldValue.value.selection.end.coerceIn(0, result.layoutInput.text.length)
    val rect = result.getCursorRect(cursor)
    val paddingPx = with(density) { 32.dp.toPx() }
    val cursorRect = Rect(
        left = rect.left,
        top = rect.top - paddingPx,
        right = rect.right,
        bottom = rect.bottom + paddingPx
    )
    try {
        bringIntoViewRequester.bringIntoView(cursorRect)
    } catch (e: Throwable) {
        // Failures while bringing the cursor into view are ignored.
    }
}
