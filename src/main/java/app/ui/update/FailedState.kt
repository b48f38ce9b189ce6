/*
 * An update state carrying a failure message. Equality and hashing depend only on the message, and
 * toString labels it Failed.
 */
package app.ui.update

class FailedState(
    val message: String,
) : SettingsState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedState) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Failed(message=$message)"
}
