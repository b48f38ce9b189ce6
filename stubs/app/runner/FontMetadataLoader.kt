// Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (emoji2 is not served here):
// fetches the emoji font described by a font request and reports the loaded metadata to its callback.
package app.runner

import android.content.Context
import android.provider.FontsContract
import app.emoji.MetadataCallback
import app.metadata.EmojiMetadata

class FontMetadataLoader(val context: Context, private val fetch: () -> FontsContract.FontInfo) {
    val lock = Any()
    var callback: Callback? = null

    fun retrieveFontInfo(): FontsContract.FontInfo = fetch()

    fun cleanUp() {
        synchronized(lock) { callback = null }
    }

    interface Callback {
        fun onLoaded(metadata: EmojiMetadata)
        fun onFailed(throwable: Throwable?)
    }
}
