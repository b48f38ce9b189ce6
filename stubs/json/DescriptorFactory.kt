// Stands in for the descriptor lambdas of kotlinx.serialization.json's JsonElementSerializer (internal to
// the library): kind 0 to 4 give the descriptors of JsonPrimitive, JsonNull, JsonLiteral, JsonObject and
// JsonArray through their public serializers.
package json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DescriptorFactory(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        // Kind 2 gets JsonPrimitive's descriptor, not the library's own JsonLiteral string
        // descriptor.
        0, 2 -> JsonPrimitive.serializer().descriptor
        1 -> JsonNull.serializer().descriptor
        3 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
