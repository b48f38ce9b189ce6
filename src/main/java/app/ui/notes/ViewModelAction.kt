/*
 * invoke checks kind on every call, and any kind other than 2 makes it do nothing.
 */
package app.ui.notes

/**
 * A view model call for the list's search pill; kind 2, the pill's close button, clears the
 * search.
 */
class ViewModelAction(
    val viewModel: NotesViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.search("")
    }
}
