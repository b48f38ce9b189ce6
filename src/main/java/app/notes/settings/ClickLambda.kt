/*
 * Routes a no-argument click to one of three UpdateBannerViewModel calls, chosen once at
 * construction; kind never changes, so each instance always makes the same call.
 */
package app.notes.settings

import app.ui.update.UpdateBannerViewModel

/**
 * Update click actions selected by [kind]: 0 runs the manual check from Settings, 1 snoozes the
 * banner for 24 hours ("稍后"), any other kind stops reminding of the shown version.
 */
class ClickLambda(
    private val viewModel: UpdateBannerViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.check()
            1 -> viewModel.snooze()
            else -> viewModel.dismiss()
        }
    }
}
