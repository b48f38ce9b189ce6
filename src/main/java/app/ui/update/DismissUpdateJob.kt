/*
 * Records the given update's version name as dismissed in the view model's preferences.
 */
package app.ui.update

import app.update.AvailableUpdate

internal class DismissUpdateJob(
    private val viewModel: UpdateBannerViewModel,
    private val update: AvailableUpdate,
) {
    suspend fun run() {
        viewModel.preferences.dismissVersion(versionName = update.versionName)
    }
}
