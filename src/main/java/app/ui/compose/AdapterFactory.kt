/*
 * Supplies a fresh, empty EmittableLazyList node each time it is invoked.
 */
package app.ui.compose

internal object AdapterFactory : () -> EmittableLazyList {
    override fun invoke(): EmittableLazyList = EmittableLazyList()
}
