// Stands in for the element lists of kotlinx.serialization's ClassSerialDescriptorBuilder (internal to the
// library): the names, descriptors, annotations and optionality of a class descriptor's elements.
package app.notes

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorBuilder {
    val elementNames: MutableList<String> = ArrayList()
    val elementDescriptors: MutableList<SerialDescriptor> = ArrayList()
    val elementAnnotations: MutableList<List<Annotation>> = ArrayList()
    val elementOptionality: MutableList<Boolean> = ArrayList()
}
