/*
 * Writes the bitmap as a PNG under the cache directory, turns the file into a content URI through
 * FileProvider and sends it with ACTION_SEND. The file write runs on the caller's dispatcher. Only
 * the launch moves to the main thread, and it goes through the chooser when no target package is
 * given.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CardShareSaver(
    private val context: Context,
    private val bitmap: Bitmap,
    private val title: String,
    private val targetPackage: String? = null,
) {
    /** Bitmap'i geçici dosyaya yazar ve paylaşım başlatır. */
    suspend fun save() {
        val shareDir = File(context.cacheDir, "shares").apply { mkdirs() }
        val file = File(shareDir, "solvolia-card-${System.currentTimeMillis()}.png")
        file.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The authority must match a FileProvider declared by this app, and the file must lie in a
        // path that provider exposes, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file,
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without any file permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // With a target package the intent goes to that app only, without the chooser.
            setPackage(targetPackage)
        }
        withContext(Dispatchers.Main) {
            if (targetPackage == null) ShareIntentLauncher(intent, title, context).launch()
            else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
