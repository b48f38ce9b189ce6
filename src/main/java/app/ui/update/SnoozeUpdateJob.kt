/*
 * Writes a snooze deadline one day past the current wall-clock time through the view model's
 * preferences.
 */
package app.ui.update

import java.util.concurrent.TimeUnit

/** 从当前时间起暂缓 24 小时再提示 */
internal class SnoozeUpdateJob(
    private val viewModel: UpdateBannerViewModel,
) {
    /**
     * 24 hours is 86,400,000 ms, measured from the moment this runs.
     */
    suspend fun run() {
        // run suspends until that DataStore edit has completed.
        viewModel.preferences.snooze(
            dayMillis = TimeUnit.HOURS.toMillis(24),
            nowMillis = System.currentTimeMillis(),
        )
    }
}
