/*
 * Serves as one function value for two picker results. For kind 0, the argument is read as a
 * single nullable Uri and loaded into state. For any other kind, it is read as a URI list and
 * imported. A null Uri or an empty list is ignored.
 */
package app.notes.settings

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.notes.store.NoteStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickedUriHandler(
    val kind: Int,
    val repository: NoteStore,
    val context: Context,
    val state: MutableState<Any?>,
    val scope: CoroutineScope,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Returns at once: each load or import runs as its own coroutine in scope, and its result
        // arrives later through state.
        when (kind) {
            0 -> { // uri != null lambda
                val uri = value as Uri?
                if (uri != null) scope.launch { loadUriIntoState(repository, context, uri, state) }
            }
            else -> { // uris.isNotEmpty() lambda
                val uris = value as List<Uri>
                if (uris.isNotEmpty()) scope.launch { importUrisCoroutine(repository, context, uris, state) }
            }
        }
    }
}
