package app.ui.notes

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.notes.store.delete
import app.update.AvailableUpdate
import app.ui.update.UpdateBannerViewModel
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Small actions selected by [kind].
 *
 * 0 deletes a note and clears the given state, 1 moves the pager forward or runs
 * the given callback from the third page on, any other kind opens the update link
 * (or a fallback page) and then notifies the update banner.
 */
@Suppress("UNCHECKED_CAST")
internal class NotesActionLambda(
    private val target: Any?,
    private val payload: Any?,
    private val state: Any?,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            val note = payload as SolvoLia
            val viewModel = target as NotesViewModel
            val id = note.id
            // The delete runs on IO in viewModelScope, so it outlives this screen. The selection
            // is cleared at once without waiting for it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.repository.delete(id)
            }
            (state as MutableState<SolvoLia?>).value = null
        } else if (kind == 1) {
            val pagerState = target as PagerState
            // Pages 0 and 1 advance one page. From page 2 on, the callback runs instead.
            if (pagerState.currentPage < 2) {
                (payload as CoroutineScope).launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            } else {
                (state as () -> Unit)()
            }
        } else {
            val context = payload as Context
            // A null update url falls back to a fixed page.
            val url = (target as AvailableUpdate).apkAssetUrl ?: "https://releases.example/app"
            // A failed launch, such as no app able to open the link, is swallowed. The banner is
            // dismissed either way.
            runCatching {
                // NEW_TASK lets the start work from a context that is not an Activity.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            val viewModel = state as UpdateBannerViewModel
            viewModel.viewModelScope.launch {
                viewModel.dismiss()
            }
        }
    }
}
