// Stands in for emoji2's MetadataRepo (emoji2 is not served here): the emoji typeface with the metadata
// read from its font file.
package app.metadata

import android.graphics.Typeface
import java.nio.ByteBuffer

class EmojiMetadata(val typeface: Typeface, val metadata: ByteBuffer)
