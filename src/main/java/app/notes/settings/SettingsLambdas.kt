/*
 * Holds five prebuilt content objects, created once per process, so every read returns the same
 * instance; @JvmField exposes each one to Java as a plain static field.
 */
package app.notes.settings

import ui.recyclebin.RingDrawer
import ui.recyclebin.SettingsTitleLambda

/** The settings screen's fixed texts; ComposableSingletons wraps them. */
object SettingsLambdas {
    @JvmField val topBar = SettingsTitleLambda("设置")
    @JvmField val header = SettingsTitleLambda("爱记笔记")
    @JvmField val footer = SettingsTitleLambda("爱记笔记 · 写下，记得，分享。")
    @JvmField val firstDialogButton = RingDrawer("好")
    @JvmField val secondDialogButton = RingDrawer("好")
}
