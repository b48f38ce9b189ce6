package app.ui.update

/** 设置页「更新」一行的检查状态：Idle / Checking / Failed / UpdateAvailable / UpToDateState（已是最新）。 */
abstract class SettingsState {
    /** 检查完成且已是最新版本 */
    object UpToDateState : SettingsState()
}
