/*
 * Function object that binds a Context and the banner view model, so code holding only an
 * AvailableUpdate can pass it to openUpdate.
 */
package app.ui.notes

import android.content.Context
import app.ui.update.UpdateBannerViewModel
import app.update.AvailableUpdate

/**
 * Result action of Settings' update row: opens the found update's download page. [kind] 1 is the
 * only kind Settings creates.
 */
class UpdateActionLambda(
    private val kind: Int,
    private val context: Context,
    private val viewModel: UpdateBannerViewModel,
) : (AvailableUpdate) -> Unit {
    override fun invoke(update: AvailableUpdate) {
        viewModel.openUpdate(context, update)
    }
}
