// Stands in for emoji2's MetadataListReader (emoji2 is not served here): the emoji metadata table of a font
// file, here the file's bytes from the current position.
package app.emoji

import java.nio.ByteBuffer

object MetadataCallback {
    fun readMetadata(buffer: ByteBuffer): ByteBuffer = buffer.slice()
}
