/*
 * Robolectric tests that drive the editor and the long-press card menu through AppDriver, then
 * check the store, the clipboard or the text-size setting. Every test starts from an emptied
 * store, so the first-run samples such as 产品计划 and 心灵鸡汤美文 are there to be found by title. Field
 * text is set through each tagged field's SetText semantics action. Long presses are built from
 * raw press and release events, with frames pumped between them.
 */
package editor

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.notes.store.NoteStore
import com.solvolia.android.data.notes.SolvoLia
import java.io.File
import kotlinx.coroutines.flow.first
import testing.pumping
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

/** The editor and the note card menu, driven from the notes list; results read back from the store. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorTest {
    /**
     * An extension getter, so each read uses the driver's activity and gets the instance made
     * after clearStore reset it.
     */
    private val AppDriver.store get() = NoteStore.getInstance(activity)

    /** Each test starts from a fresh store, so the app seeds its sample notes again. */
    @Before
    fun clearStore() = pumping<Unit> {
        NoteStore.instance = null // a store on this test's files, not the one a previous test left behind
        NoteStore.getInstance(RuntimeEnvironment.getApplication()).dataStore.edit { it.clear() }
    }
    private fun AppDriver.notes(): List<SolvoLia> = pumping { store.notesFlow.first() }

    /** Sets the text of the editor field tagged [tag] ("note-title-field" / "note-body-field"). */
    private fun AppDriver.typeInto(tag: String, text: String) {
        // The tagged field can appear a few frames after the editor opens, hence the wait before
        // the lookup.
        waitFor(tag) { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // SetText replaces the whole field text; the !! fails the test if the node has no such
        // action.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        pump(3)
    }

    private fun AppDriver.longPress(text: String) {
        waitFor("\"$text\"") { find(text) != null }
        // The press and the release both land on the center of the first node showing text.
        val at = find(text)!!.boundsInWindow.center
        scene.sendPointerEvent(PointerEventType.Press, at)
        // 50 frames of 16 ms pass the 500 ms long-press timeout on the main looper's clock.
        pump(50)
        scene.sendPointerEvent(PointerEventType.Release, at)
        pump(3)
    }

    private fun AppDriver.newNote(title: String, body: String) {
        tap("新建笔记")
        typeInto("note-title-field", title)
        typeInto("note-body-field", body)
    }

    @Test
    fun createSavesNewNoteFirstWithPill() {
        val app = AppDriver.launch().enterList()
        app.newNote("周末计划", "买菜，做饭")
        // Auto-save after 1.5 s shows the pill.
        app.waitForText("已保存")
        app.screenshot(File("target/screens/editor-saved.png"))
        app.tap("Done")
        app.waitFor("the new note stored") { app.notes().any { it.title == "周末计划" } }
        val note = app.notes().first { it.title == "周末计划" }
        assertEquals("买菜，做饭", note.body)
        assertEquals(note, app.notes().filter { !it.isPinned }.maxBy { it.updatedAt })
        app.waitForText("周末计划")
    }

    @Test
    fun blankBodyIsNotSaved() {
        val app = AppDriver.launch().enterList()
        app.waitForText("产品计划")
        val before = app.notes().size
        app.newNote("空白笔记", "   \n ")
        // A wall-clock loop: 2.5 s passes the 1.5 s auto-save delay, so a saved blank note would
        // have shown the pill by now.
        val until = System.currentTimeMillis() + 2500
        while (System.currentTimeMillis() < until) { app.pump(); Thread.sleep(20) }
        assertFalse(app.has("已保存"))
        app.tap("Done")
        app.waitForText("搜索笔记")
        app.pump(10)
        // Done must not store the blank note either; the count stays as it was.
        assertEquals(before, app.notes().size)
        assertTrue(app.notes().none { it.title == "空白笔记" })
    }

    @Test
    fun editUpdatesTheSameNote() {
        val app = AppDriver.launch().enterList()
        app.waitForText("心灵鸡汤美文")
        val original = app.notes().first { it.title == "心灵鸡汤美文" }
        val count = app.notes().size
        app.tap("心灵鸡汤美文")
        app.typeInto("note-body-field", "改过的正文")
        // Editing only the body must keep the id, the title and the note count: the edit updates
        // the note in place.
        app.waitFor("the edit auto-saved") { app.notes().first { it.id == original.id }.body == "改过的正文" }
        assertEquals(count, app.notes().size)
        assertEquals("心灵鸡汤美文", app.notes().first { it.id == original.id }.title)
        // Changed back after that save, the opening text is a change and Done stores it.
        app.typeInto("note-body-field", original.body)
        app.tap("Done")
        app.waitFor("the original body stored again") { app.notes().first { it.id == original.id }.body == original.body }
    }

    @Test
    fun tagsAddedAndDuplicateIgnored() {
        val app = AppDriver.launch().enterList()
        app.newNote("标签测试", "带标签的笔记")
        app.tap("加标签")
        // Typed input is added when the sheet closes; the same tag typed again is ignored.
        app.waitForText("Drag handle")
        // The tag input is the last editable field. The spaces around 旅行 must be trimmed, since
        // the stored tag is exactly 旅行.
        app.type(" 旅行 ", app.editableFields().size - 1)
        // A tap near the top of the window, outside the sheet, closes it and adds the typed tag.
        app.tapAt(Offset(400f, 40f))
        app.waitForText("旅行")
        app.tap("编辑标签")
        app.waitForText("Drag handle")
        app.type("旅行", app.editableFields().size - 1)
        app.tapAt(Offset(400f, 40f))
        // The ignored duplicate leaves nothing on screen to wait for, so a fixed count of frames
        // lets the sheet close.
        app.pump(20)
        app.tap("Done")
        app.waitFor("the tagged note stored") { app.notes().any { it.title == "标签测试" } }
        // A single 旅行: the second entry was dropped and the first kept its trimmed form.
        assertEquals(listOf("旅行"), app.notes().first { it.title == "标签测试" }.tags)
    }

    @Test
    fun textSizeMediumStores22() {
        val app = AppDriver.launch().enterList()
        app.tap("新建笔记")
        app.tap("大小")
        app.tap("字号中")
        // 字号中 must be stored as 22f in editorBodySizeFlow.
        app.waitFor("size 22 stored") { pumping { app.store.editorBodySizeFlow.first() } == 22f }
    }

    @Test
    fun pinFromCardMenuMovesNoteFirst() {
        val app = AppDriver.launch().enterList()
        app.waitForText("笔记技巧")
        val target = app.notes().first { it.title.startsWith("笔记技巧") }
        assertFalse(target.isPinned)
        app.longPress("笔记技巧")
        // 置顶 is the pin entry in the card menu that the long press opened.
        app.tap("置顶", exact = true)
        app.waitFor("the note pinned") { app.notes().first { it.id == target.id }.isPinned }
        val notes = app.notes()
        // The pinned target must sit before the first unpinned note in stored order.
        assertTrue(notes.indexOfFirst { it.id == target.id } < notes.indexOfFirst { !it.isPinned })
    }

    @Test
    fun deleteAsksThenMovesToRecycleBin() {
        val app = AppDriver.launch().enterList()
        app.waitForText("产品计划")
        val target = app.notes().first { it.title == "产品计划" }
        app.longPress("产品计划")
        app.tap("删除", exact = true)
        app.waitForText("删除这条笔记？")
        app.tap("删除", exact = true)
        // The newly deleted note must head the deleted list, not just appear somewhere in it.
        app.waitFor("the note in yesNotesDeleted.v1") {
            pumping { app.store.deletedFlow.first() }.firstOrNull()?.note?.id == target.id
        }
        assertTrue(app.notes().none { it.id == target.id })
    }

    @Test
    fun copyPutsTitleAndBodyOnClipboard() {
        val app = AppDriver.launch().enterList()
        app.waitForText("产品计划")
        val target = app.notes().first { it.title == "产品计划" }
        app.longPress("产品计划")
        app.tap("复制", exact = true)
        app.waitForText("已复制到剪贴板")
        val clip = (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("solvolia", clip.description.label)
        // Title and body are joined by two newlines, leaving a blank line between them.
        assertEquals("产品计划\n\n${target.body}", clip.getItemAt(0).text.toString())
    }
}
