/*
 * Wraps the share intent in a system chooser titled chooserTitle and starts it with
 * FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs.
 */
package app.share

import android.content.Context
import android.content.Intent

internal class ShareIntentLauncher(
    private val intent: Intent,
    private val chooserTitle: String,
    private val context: Context,
) {
    /** Intent'i başlatıcı olarak gösterir. */
    fun launch() {
        val chooser = Intent.createChooser(intent, chooserTitle).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
