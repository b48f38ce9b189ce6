// Stands in for the hash-code lambda of kotlinx.serialization's SerialDescriptorImpl (internal to the
// library): the descriptor's hash from its serial name, type parameters and its elements' names and kinds.
package app.notes

class DescriptorSupplier(private val descriptor: NoteDescriptor, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + descriptor.typeParameterDescriptors.contentHashCode()
        result = 31 * result + descriptor.elementDescriptors.fold(1) { acc, d -> 31 * acc + d.serialName.hashCode() }
        result = 31 * result + descriptor.elementDescriptors.fold(1) { acc, d -> 31 * acc + d.kind.hashCode() }
        return result
    }
}
