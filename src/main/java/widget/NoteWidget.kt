/*
 * Keeps a Glance home-screen widget in step with the stored notes. watch follows the notes key and
 * runs update on each new value. update sorts the notes, saves up to MAX_ROWS of them as a
 * snapshot in one DataStore edit, and then redraws. provideGlance reads that snapshot back through
 * WidgetItemFlow and hands rebuilt notes to ContentSwitchLambda.
 */
package widget

import android.content.Context
import android.util.Log
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.GlanceId
import androidx.glance.appwidget.provideContent
import app.notes.store.ChainedComparator
import app.notes.store.NoteStore
import com.solvolia.android.data.notes.NoteStore.WidgetSnapshotItem
import app.notes.store.SaveWidgetSnapshot
import app.notes.store.WidgetItemFlow
import app.ui.notes.ContentSwitchLambda
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The home-screen widget. It draws the notes of the snapshot under widgetSnapshot.v1, which
 * [update] writes from the notes before redrawing every placed widget.
 */
class NoteWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val store = NoteStore.getInstance(context)
        @Suppress("UNCHECKED_CAST")
        val items = WidgetItemFlow(store.dataStore.data, store, 2).first() as List<WidgetSnapshotItem>
        // Content draws notes; a snapshot item carries what a row shows of one.
        val notes = items.map { SolvoLia(it.id, it.updatedAt, it.updatedAt, it.title, it.body, emptyList()) }
        provideContent(composableLambdaInstance(-1781583137, true, ContentSwitchLambda(1, context, notes)))
    }

    /** Writes the snapshot of the most recent notes, pinned first, then redraws the widgets. */
    suspend fun update(context: Context) {
        val store = NoteStore.getInstance(context)
        // PinnedFirstComparator goes first in the chain, so every pinned note precedes every
        // unpinned one. sortedWith is stable, so notes the chain ranks equal keep the order
        // notesFlow gave them.
        val notes = store.notesFlow.first().sortedWith(ChainedComparator(PinnedFirstComparator(), 3) as Comparator<SolvoLia>)
        // For example, 14 notes give 10 items and 3 notes give 3; with no notes the snapshot is an
        // empty list.
        val items = notes.take(MAX_ROWS).map { WidgetSnapshotItem(it.id, it.updatedAt, it.title, it.body) }
        @Suppress("UNCHECKED_CAST")
        store.dataStore.edit(SaveWidgetSnapshot(store, ArrayList(items), null) as suspend (MutablePreferences) -> Unit)
        updateAll(context)
    }

    companion object {
        const val MAX_ROWS = 10

        /** Refreshes the widget whenever the notes stored in [dataStore] change. */
        @JvmStatic
        fun watch(context: Context, dataStore: DataStore<Preferences>) {
            GlobalScope.launch(Dispatchers.IO) {
                // The first emission is the current value, so an update runs as soon as watch
                // starts. Later emissions pass only when the notes value differs, so a snapshot
                // write that leaves the notes key unchanged does not trigger another update.
                dataStore.data.map { it[NoteStore.NOTES_KEY] }.distinctUntilChanged().collect {
                    // runCatching keeps one failed update from ending the collector, so the next
                    // notes change still redraws.
                    runCatching { NoteWidget().update(context) }.onFailure { Log.e("NoteWidget", "Widget update failed", it) }
                }
            }
        }
    }
}

class NoteWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = NoteWidget()
}
