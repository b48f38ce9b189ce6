package app.ui.update

/** 执行检查 */
internal class UpdateCheckRunner(
    private val viewModel: UpdateBannerViewModel,
) {
    suspend fun run() {
        val state = viewModel.mutableState
        // The state is reset to idle before fetching, so an earlier result isn't shown during the
        // wait.
        state.value = CheckingState.INSTANCE
        val result = viewModel.repository.checkForUpdate()
        // A failure is checked first, and a null message gets the default text. A success with no
        // update falls through to UpToDateState.
        state.value = result.exceptionOrNull()
            ?.let { FailedState(message = it.message ?: "检查更新失败") }
            ?: result.getOrNull()
                ?.let { UpdateAvailableState(update = it) }
            ?: SettingsState.UpToDateState
    }
}
