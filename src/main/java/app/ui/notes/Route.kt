/*
 * Closed set of screen destinations: four data-free singletons, plus Editor, the only case that
 * carries a value.
 */
package app.ui.notes

import com.solvolia.android.data.notes.SolvoLia

/**
 * The screen NotesListScreen shows. Share (ShareAction.kt) is the route of the share preview.
 */
sealed interface Route {
    data object Main : Route

    // A null note opens an empty editor for a new note.
    data class Editor(val note: SolvoLia?) : Route

    data object Settings : Route

    data object Onboarding : Route

    data object RecycleBin : Route
}
