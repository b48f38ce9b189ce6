/*
 * Routes one untyped value to saveThemeMode or saveDynamicColor, chosen by kind.
 */
package app.notes.settings

import app.ui.theme.SettingsUiState

class ImportCallback(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val context: android.content.Context,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any kind other than 0 expects a Boolean, and a value of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> saveThemeMode(scope, context, value as SettingsUiState)
            else -> saveDynamicColor(scope, context, value as Boolean)
        }
    }
}
