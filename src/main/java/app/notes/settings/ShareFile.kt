/*
 * Hands content to other apps through system intents. shareFile wraps an ACTION_SEND in a chooser
 * and openUrl sends ACTION_VIEW; both drop any exception from the launch, including the case where
 * no activity matches.
 */
package app.notes.settings

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Offers an exported file to other apps: ACTION_SEND of the FileProvider uri with its MIME type. */
fun shareFile(context: Context, uri: Uri, mimeType: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType(mimeType)
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK is needed when context is not an Activity, for example the application context.
    runCatching { context.startActivity(Intent.createChooser(send, "导出笔记").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/** Opens a web page in the browser; a failed launch does nothing. */
fun openUrl(context: Context, url: String) {
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}
