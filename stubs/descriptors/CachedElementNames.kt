// Stands in for kotlinx.serialization's internal CachedNames (not reachable from outside the library): a
// descriptor that keeps the set of its element names.
package descriptors

interface CachedElementNames {
    fun getElementNames(): Set<String>
}
