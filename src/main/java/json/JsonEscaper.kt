/*
 * Appends a string as a quoted JSON literal. Quote, backslash and control characters are escaped
 * from a lookup table, and runs of other characters are copied in bulk.
 */
package json

internal object JsonEscaper {
    val ESCAPES = arrayOfNulls<String>(0x5d).apply {
        for (i in 0..0x1f) {
            this[i] = "\\u" + hexDigit(i shr 12) + hexDigit(i shr 8) + hexDigit(i shr 4) + hexDigit(i)
        }
        this['"'.code] = "\\\""
        this['\\'.code] = "\\\\"
        this['\t'.code] = "\\t"
        this[0x08] = "\\b"
        this['\n'.code] = "\\n"
        this['\r'.code] = "\\r"
        this[0x0c] = "\\f"
    }

    val ESCAPE_FLAGS = ByteArray(0x5d).apply {
        for (i in 0..0x1f) this[i] = 1
        this['"'.code] = '"'.code.toByte()
        this['\\'.code] = '\\'.code.toByte()
        this['\t'.code] = 't'.code.toByte()
        this[0x08] = 'b'.code.toByte()
        this['\n'.code] = 'n'.code.toByte()
        this['\r'.code] = 'r'.code.toByte()
        this[0x0c] = 'f'.code.toByte()
    }

    fun escapeString(builder: StringBuilder, value: String) {
        builder.append('"')
        var sectionStart = 0
        value.forEachIndexed { index, ch ->
            if (ch.code < ESCAPES.size && ESCAPES[ch.code] != null) {
                builder.append(value, sectionStart, index)
                builder.append(ESCAPES[ch.code])
                sectionStart = index + 1
            }
        }
        // A sectionStart of 0 means no escape occurred, so the whole value goes in with one
        // append.
        if (sectionStart != 0) {
            builder.append(value, sectionStart, value.length)
        } else {
            builder.append(value)
        }
        builder.append('"')
    }

    fun hexDigit(nibble: Int): Char {
        // Only the low four bits count, and the values 10 to 15 map to a to f.
        val n = nibble and 0xf
        return if (n < 10) {
            '0' + n
        } else {
            'a' + (n - 10)
        }
    }
}
