package app.ui.notes

internal class TagToggleAction(
    private val list: List<String>,
    private val tag: String,
    private val onResult: (List<String>) -> Unit,
    private val remove: Boolean = false,
    ) : () -> Unit {
    // Removes the tag when [remove] is set, otherwise adds it only if it is missing.
    override fun invoke() {
        if (remove) {
            // Drops every equal entry and still reports a result when the tag was absent.
            onResult(list.filterNot { it == tag })
        } else if (!list.contains(tag)) {
            onResult(list + tag)
        }
    }
}
