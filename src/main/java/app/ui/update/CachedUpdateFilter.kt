/*
 * Hides a cached update whose version was dismissed or whose snooze deadline is still in the
 * future; a null cache gives null.
 */
package app.ui.update

import app.update.AvailableUpdate

/** 计算可展示的缓存更新（剔除已忽略版本 / 暂缓期内的更新）。 */
internal object CachedUpdateFilter {
    fun filter(
        cachedUpdate: AvailableUpdate?,
        dismissedVersion: String?,
        snoozedUntil: Long,
    ): AvailableUpdate? {
        val currentTime = System.currentTimeMillis()
        return cachedUpdate?.takeIf {
            dismissedVersion != it.versionName && snoozedUntil <= currentTime
        }
    }
}
