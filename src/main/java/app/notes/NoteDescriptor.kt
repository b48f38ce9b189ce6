/*
 * Describes a serializable class from the names, element descriptors, annotations and optional
 * flags collected in a DescriptorBuilder. Each list is copied into an array indexed by element
 * position. Lookups by index read these arrays directly, and lookup by name goes through a
 * name-to-index map. Equality checks the serial name, the type parameters and each element's
 * serial name and kind. The hash code is computed once, on first use.
 */
package app.notes

import descriptors.CachedElementNames
import descriptors.DescriptorArrays
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder
import java.util.Arrays

class NoteDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder
) : SerialDescriptor, CachedElementNames {
    @JvmField val elementNames: Array<String> = builder.elementNames.toTypedArray()
    @JvmField val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()
    @JvmField val elementDescriptors: Array<SerialDescriptor> = DescriptorArrays.toDescriptorArray(builder.elementDescriptors)
    @JvmField val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    @JvmField val elementOptional: BooleanArray = builder.elementOptionality.toBooleanArray()
    /**
     * Built from the array, so a duplicate name keeps its last index; a name not in the map gives
     * UNKNOWN_NAME.
     */
    @JvmField val indexByName: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()
    @JvmField val typeParameterDescriptors: Array<SerialDescriptor> = DescriptorArrays.toDescriptorArray(typeParameters)
    /**
     * Evaluated on the first hashCode call and reused afterwards; hashCode casts its result to
     * Number.
     */
    @JvmField val hashCodeLazy: Lazy<Any?> = lazy(DescriptorSupplier(this, 0))

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // For example, serial name Note with elements id of kotlin.Long and title of kotlin.String
        // prints Note(id: kotlin.Long, title: kotlin.String).
        return (0 until elementsCount).joinToString(", ", "$serialName(", ")", transform = UiCallback(this, 0) as (Int) -> CharSequence)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoteDescriptor) return false
        if (serialName != other.serialName) return false
        // Arrays.equals compares pairwise with each descriptor's equals, so two separate arrays
        // with equal contents match.
        if (!Arrays.equals(typeParameterDescriptors, other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            // Elements are matched by position, and only their descriptors' serial name and kind
            // are compared, not element names, annotations or optionality.
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun getElementIndex(name: String): Int = indexByName[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementNames(): Set<String> = elementNameSet

    override fun getElementName(index: Int): String = elementNames[index]

    override val isNullable: Boolean
        get() = false

    override val annotations: List<Annotation>
        get() = emptyList()

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun hashCode(): Int = (hashCodeLazy.value as Number).toInt()

    /**
     * Index getters read the arrays directly, so an index outside the builder's element count
     * throws ArrayIndexOutOfBoundsException.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override val isInline: Boolean
        get() = false
}
