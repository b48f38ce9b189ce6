// Stands in for kotlin.collections.AbstractMap's private entry formatting (not reachable from outside the
// standard library): an entry prints as key=value, with the map itself printed as "(this Map)".
package collections

abstract class MapBase<K, V> : AbstractMap<K, V>() {
    fun toString(entry: Map.Entry<*, *>): String = format(entry.key) + "=" + format(entry.value)

    private fun format(o: Any?): String = if (o === this) "(this Map)" else o.toString()
}
