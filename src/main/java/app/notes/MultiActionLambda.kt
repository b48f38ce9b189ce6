/*
 * Runs one of several callbacks that keep no state, chosen by kind, where p1 is cast to whatever
 * that kind expects. The callbacks cover JSON descriptor setup, JSON entry formatting, Json
 * configuration, drawing, accessibility labels, route lookup, id extraction and negation. Kinds
 * that only configure or draw return Unit, and the others return the computed value.
 */
package app.notes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.solvolia.android.data.notes.DeletedNote
import com.solvolia.android.data.notes.SolvoLia
import app.ui.notes.Route.Main as NotesScreen
import app.ui.notes.Route.Onboarding as TourScreen
import app.ui.notes.Route.RecycleBin as RecycleBinScreen
import app.ui.notes.Route.Settings as SettingsScreen
import json.DeferredDescriptor
import json.DescriptorFactory
import json.JsonEscaper
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder

// Runs one of several stateless callbacks, selected by kind.
class MultiActionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {}
            1 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are registered in this order, so their element indices run 0 through 4,
                // matching the kind passed to each DescriptorFactory.
                builder.element("JsonPrimitive", DeferredDescriptor(DescriptorFactory(0)))
                builder.element("JsonNull", DeferredDescriptor(DescriptorFactory(1)))
                builder.element("JsonLiteral", DeferredDescriptor(DescriptorFactory(2)))
                builder.element("JsonObject", DeferredDescriptor(DescriptorFactory(3)))
                builder.element("JsonArray", DeferredDescriptor(DescriptorFactory(4)))
            }
            2 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                JsonEscaper.escapeString(builder, key)
                // The key passes through JsonEscaper.escapeString, then a colon and the value's
                // own toString are appended; the value itself is not escaped.
                return builder.append(':').append(value).toString()
            }
            3 -> {
                val settings = p1 as JsonBuilder
                // Unknown keys in the input are skipped rather than failing decoding, and null
                // properties are left out when encoding instead of being written as explicit
                // nulls.
                settings.ignoreUnknownKeys = true
                settings.explicitNulls = false
            }
            4 -> {
                val settings = p1 as JsonBuilder
                settings.ignoreUnknownKeys = true
                settings.explicitNulls = false
            }
            5 -> {
                val receiver = p1 as DrawScope
                val path = Path().apply {
                    // Draws a translucent triangle on the bottom edge, with its base from x 0 to
                    // 480 and its apex at x 240, 200 pixels up. For example, on a canvas 1000 high
                    // the apex sits at y 800.
                    moveTo(0f, receiver.size.height)
                    lineTo(240f, receiver.size.height - 200f)
                    lineTo(480f, receiver.size.height)
                    close()
                }
                receiver.drawPath(path, Color.White.copy(alpha = 0.18f))
            }
            6 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Gives the field an accessibility description that screen readers announce.
                semantics.contentDescription = "笔记标题"
            }
            7 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "笔记正文"
            }
            8 -> {
                p1 as String
                // Maps a route string to a screen, and any string not listed falls back to
                // NotesScreen.
                return when (p1) {
                    "settings" -> SettingsScreen
                    "recycleBin" -> RecycleBinScreen
                    "tour" -> TourScreen
                    else -> NotesScreen
                }
            }
            9 -> {
                p1 as SolvoLia
                return p1.id
            }
            10 -> {
                p1 as DeletedNote
                return p1.note.id
            }
            11 -> {
                // Negates the number, so 5 gives -5; Int.MIN_VALUE overflows and comes back
                // unchanged. Kind 11 and every kind above it behave the same.
                p1 as Int
                return -p1
            }
            else -> {
                p1 as Int
                return -p1
            }
        }
        return Unit
    }
}
