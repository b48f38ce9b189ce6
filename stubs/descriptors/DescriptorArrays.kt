// Stands in for kotlinx.serialization's internal compactArray (not reachable from outside the library): a
// list of descriptors as an array, empty for null or an empty list.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

object DescriptorArrays {
    fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> =
        if (list.isNullOrEmpty()) emptyArray() else list.toTypedArray()
}
