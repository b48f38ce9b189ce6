/*
 * Wraps a String and delegates equality, hashing and toString to that string.
 */
package app.ui.modifier

class TextValue(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (other is TextValue && value == other.value) return true; return false
    }
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value
}
