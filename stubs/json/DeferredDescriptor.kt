// Stands in for kotlinx.serialization.json's private defer { } descriptor (not reachable from outside the
// library): a SerialDescriptor whose every member is read from the descriptor the factory makes on first use.
package json

import kotlinx.serialization.descriptors.SerialDescriptor

class DeferredDescriptor(factory: () -> SerialDescriptor) : SerialDescriptor {
    private val original: SerialDescriptor by lazy(factory)

    override val serialName: String get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
