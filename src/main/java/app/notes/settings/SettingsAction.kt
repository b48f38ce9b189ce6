/*
 * Turns a numeric kind into a settings click action, either opening one of three web pages or
 * launching a share chooser with recommendation text and a subject.
 */
package app.notes.settings

/**
 * Click handler for the settings' link and share entries.
 *
 * kind: 0=隐私 1=推荐 2=官网 其他=反馈
 */
class SettingsAction(
    private val context: android.content.Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> openUrl(context, "https://notes.example/privacy")
            1 -> {
                val share = android.content.Intent(android.content.Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(
                    android.content.Intent.EXTRA_TEXT,
                    "爱记笔记 · 写下，记得，分享。\n\n一个纯手写本地优先的笔记 app，iPhone / iPad / Mac / Android 都能用。\nhttps://notes.example",
                )
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, "爱记笔记 · 推荐给你")
                // runCatching keeps any exception from startActivity, such as no activity able to
                // handle the chooser, from propagating out of the click.
                runCatching {
                    // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such
                    // as an application context.
                    context.startActivity(
                        android.content.Intent.createChooser(share, "推荐给朋友").addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
            }
            2 -> openUrl(context, "https://notes.example")
            else -> openUrl(context, "https://notes.example/support")
        }
    }
}
