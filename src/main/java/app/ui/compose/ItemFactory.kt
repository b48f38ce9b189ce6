/*
 * Supplies a fresh, empty EmittableLazyListItem node each time it is invoked.
 */
package app.ui.compose

internal object ItemFactory : () -> EmittableLazyListItem {
    override fun invoke(): EmittableLazyListItem = EmittableLazyListItem()
}
