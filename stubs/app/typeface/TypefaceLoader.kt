// Stands in for androidx.core's TypefaceCompat font loading (androidx.core is not served here): a Typeface
// from the first fetched font file.
package app.typeface

import android.content.Context
import android.graphics.Typeface
import android.provider.FontsContract

class TypefaceLoader private constructor() {
    fun createFromFonts(context: Context, fonts: Array<FontsContract.FontInfo>): Typeface? {
        // Takes the first font; TypefaceCompat picks the best style match.
        val font = fonts.firstOrNull() ?: return null
        return context.contentResolver.openFileDescriptor(font.uri, "r")?.use {
            Typeface.Builder(it.fileDescriptor).setWeight(font.weight).setItalic(font.isItalic).build()
        }
    }

    companion object {
        val instance = TypefaceLoader()
    }
}
