/*
 * Robolectric tests that seed the note store directly, launch MainActivity through AppDriver, tap
 * through the recycle bin and its dialogs, then read the stored lists back. given runs before each
 * launch, resets the shared store instance, and writes one kept note, the seeded flag and an
 * optional bin. Entries are dated relative to the current time, so the newest-first order and the
 * 30-day purge follow from each entry's age.
 */
package bin

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.notes.store.NoteStore
import com.solvolia.android.MainActivity
import com.solvolia.android.data.notes.DeletedNote
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.flow.first
import testing.pumping
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

/** The recycle bin, reached and used by taps from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    /**
     * A getter rather than a stored value, so each read follows given replacing the shared
     * instance.
     */
    private val store get() = NoteStore.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L
    private val notesKey = stringPreferencesKey("yesNotes.v1")
    private val deletedKey = stringPreferencesKey("yesNotesDeleted.v1")

    /**
     * The note inside was written 40 days ago, and the entry is stamped ago before now. For
     * example, ago = day stamps it one day back.
     */
    private fun deleted(id: String, title: String, ago: Long) = System.currentTimeMillis().let {
        DeletedNote(SolvoLia(id, it - 40 * day, it - 40 * day, title, "$title 的正文", emptyList()), it - ago)
    }

    /**
     * The one live note; the actions must leave it alone, so emptying the bin still ends with
     * exactly this note.
     */
    private val keep = SolvoLia("k", 0, System.currentTimeMillis(), "留着的笔记", "还在列表里", emptyList())
    /**
     * Ages of one day, one minute and seven days, all under 30 days; newest first, this reads 刚删的,
     * 昨天删的, 上周删的.
     */
    private val three = arrayOf(deleted("a", "昨天删的", day), deleted("b", "刚删的", 60_000), deleted("c", "上周删的", 7 * day))

    /** Stores [keep] as the only note and [bin] as the recycle bin (null: no bin key at all). */
    private fun given(bin: List<DeletedNote>?) = pumping {
        NoteStore.instance = null // a store on this test's files, as the launch will use
        store.dataStore.edit {
            it.clear()
            // With the seeded flag set, no sample notes join the list, so counts such as 4 notes
            // after restoring all stay exact.
            it[booleanPreferencesKey("didSeedYesNotes.v1")] = true
            it[notesKey] = Json.encodeToString(ListSerializer(SolvoLia.serializer()), listOf(keep))
            // With null the key stays absent, which the last test needs to show that opening an
            // empty bin writes nothing.
            if (bin != null) it[deletedKey] = Json.encodeToString(ListSerializer(DeletedNote.serializer()), bin)
        }
    }

    private fun bin(): List<DeletedNote> = pumping { store.deletedFlow.first() }
    private fun notes(): List<SolvoLia> = pumping { store.notesFlow.first() }

    /** Opens the bin through the "打开回收站" shortcut. */
    private fun openBin(): AppDriver =
        AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("shortcut_action", "打开回收站"))
            .enterRoute()

    private fun AppDriver.enterRoute(): AppDriver {
        tap(activity.getString(com.solvolia.android.R.string.onboarding_enter))
        waitForText("回收站")
        return this
    }

    @Test
    fun viewFromSettingsListsNewestFirstWithCount() {
        given(three.toList())
        val app = AppDriver.launch().enterList()
        app.tap("设置")
        app.waitForText("3 条 · 30 天后自动清空")
        app.tap("回收站", exact = true)
        app.waitForText("刚删的")
        assertTrue(app.has("3 条 · 30 天后自动清空"))
        val order = listOf("刚删的", "昨天删的", "上周删的").map { app.find(it, exact = true)!!.boundsInWindow.top }
        assertEquals(order.sorted(), order)
    }

    @Test
    fun restoreOnePutsItBackInTheNotes() {
        given(listOf(deleted("a", "要恢复的", day)))
        val app = openBin()
        app.tap("恢复", exact = true)
        app.waitFor("the note back in the notes") { notes().any { it.id == "a" } }
        assertEquals(emptyList<DeletedNote>(), bin())
        app.waitForText("回收站是空的")
    }

    @Test
    fun deleteOneAsksThenRemovesForGood() {
        given(three.toList())
        val app = openBin()
        app.waitForText("上周删的")
        app.tap("删除", exact = true)
        app.waitForText("「上周删的」将无法恢复。")
        app.tap("取消", exact = true)
        app.waitFor("the dialog to close") { !app.has("将无法恢复") }
        assertEquals(3, bin().size)
        app.tap("删除", exact = true)
        app.tap("永久删除", exact = true)
        app.waitFor("the entry gone") { bin().size == 2 }
        assertTrue(bin().none { it.note.id == "c" } && notes().none { it.id == "c" })
    }

    @Test
    fun restoreAllFromTheMenu() {
        given(three.toList())
        val app = openBin()
        app.tap("更多操作")
        app.tap("全部恢复", exact = true)
        app.waitForText("恢复全部笔记？")
        app.pump(30) // the menu finishes closing
        // The confirm button has the same 全部恢复 text as the menu item, so the menu must be gone for
        // this tap to reach the dialog. Three restored entries plus keep then make 4 notes.
        app.tap("全部恢复", exact = true)
        app.waitFor("every entry back") { bin().isEmpty() && notes().size == 4 }
        app.waitForText("回收站是空的")
    }

    @Test
    fun emptyTheBinAfterItsConfirm() {
        given(three.toList())
        val app = openBin()
        app.tap("更多操作")
        app.tap("清空回收站", exact = true)
        app.waitForText("3 条笔记将被永久删除，无法恢复。")
        app.pump(30) // the menu finishes closing
        app.tap("清空", exact = true)
        app.waitFor("the bin emptied") { bin().isEmpty() }
        // Emptying stores an empty JSON array, unlike the empty-bin open at the end of the last
        // test, which leaves the key absent.
        assertEquals("[]", pumping { store.dataStore.data.first()[deletedKey] })
        assertEquals(listOf(keep), notes())
    }

    @Test
    fun openingPurgesEntriesThirtyDaysOldAndAnEmptyBinWritesNothing() {
        // 31 days is past the 30-day limit, so only that entry is purged and the count drops back
        // to 3.
        given(three.toList() + deleted("old", "一个多月前删的", 31 * day))
        val app = openBin()
        app.waitFor("the old entry purged") { bin().size == 3 }
        app.waitForText("3 条 · 30 天后自动清空")
        assertTrue(!app.has("一个多月前删的"))

        given(null)
        val empty = openBin()
        empty.waitForText("回收站是空的")
        empty.pump(10)
        assertNull(pumping { store.dataStore.data.first()[deletedKey] })
    }
}
