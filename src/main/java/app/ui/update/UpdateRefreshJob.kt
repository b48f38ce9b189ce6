package app.ui.update

/** 刷新缓存 */
internal class UpdateRefreshJob(
    private val viewModel: UpdateBannerViewModel,
) {
    /**
     * Exceptions from refresh are not caught here and reach the caller.
     */
    suspend fun run() {
        viewModel.repository.checkIfDue()
    }
}
