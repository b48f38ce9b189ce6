/*
 * An update state holding the available update. Two instances are equal when their updates are
 * equal, and toString labels it HasUpdate.
 */
package app.ui.update

import app.update.AvailableUpdate

class UpdateAvailableState(
    val update: AvailableUpdate,
) : SettingsState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAvailableState) return false
        if (update != other.update) return false
        return true
    }

    override fun hashCode(): Int = update.hashCode()

    override fun toString(): String = "HasUpdate(update=$update)"
}
