// Stands in for androidx.core.graphics.TypefaceCompatUtil (androidx.core is not served here): the bytes of a
// content URI's file, or null when it cannot be read.
package androidx.core.graphics

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import java.nio.ByteBuffer

object TypefaceCompatUtil {
    /**
     * Ignores cancellationSignal and reads into a heap buffer rather than memory-mapping the file.
     */
    @JvmStatic
    fun mmap(context: Context, cancellationSignal: CancellationSignal?, uri: Uri): ByteBuffer? = runCatching {
        context.contentResolver.openInputStream(uri)?.use { ByteBuffer.wrap(it.readBytes()) }
    }.getOrNull()
}
