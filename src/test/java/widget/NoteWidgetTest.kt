/*
 * Checks the home-screen widget by binding widget id 7 to NoteWidgetReceiver in the shadow
 * AppWidgetManager and reading the Glance trees kept in GlanceAppWidget.trees. Notes are created
 * and edited through the app's editor with AppDriver. rows then pumps frames until the widget's
 * latest tree holds the expected number of list items. fire runs the action attached to a widget
 * node and returns the activity it started, which tests pass to the running activity with
 * newIntent.
 */
package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.action.findAction
import androidx.glance.action.run
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.text.EmittableText
import app.notes.store.NoteStore
import app.ui.compose.EmittableLazyListItem
import com.solvolia.android.MainActivity
import kotlinx.coroutines.flow.first
import testing.pumping
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** The home-screen widget, bound to an app widget id; notes are written through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class NoteWidgetTest {
    private val context = RuntimeEnvironment.getApplication()
    private val widgetId = 7

    @Before
    fun bindWidget() {
        NoteStore.instance = null
        // trees outlives a test, so it is cleared to keep an earlier tree from satisfying rows.
        GlanceAppWidget.trees.clear()
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(widgetId, ComponentName(context, NoteWidgetReceiver::class.java))
        // No first-run sample notes: the widget shows only what the test writes.
        pumping { NoteStore.getInstance(context).dataStore.edit { it[booleanPreferencesKey("didSeedYesNotes.v1")] = true } }
    }

    /**
     * Flattens the tree depth-first with each parent before its children, so texts come out in
     * tree order.
     */
    private fun Emittable.all(): List<Emittable> =
        listOf(this) + ((this as? EmittableWithChildren)?.children.orEmpty().flatMap { it.all() })

    private fun Emittable.texts() = all().filterIsInstance<EmittableText>().map { it.text }

    /** Each row's texts, top to bottom, once the widget's last update shows [expected] rows. */
    private fun AppDriver.rows(expected: Int): List<List<String>> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            pump()
            // rows stays null until the widget has rendered; returning only at the exact count
            // skips intermediate updates with fewer rows.
            val rows = GlanceAppWidget.trees[widgetId]?.all()?.filterIsInstance<EmittableLazyListItem>()?.map { it.texts() }
            if (rows != null && rows.size == expected) return rows
            check(System.currentTimeMillis() < deadline) { "widget rows: $rows" }
            Thread.sleep(5)
        }
    }

    private fun AppDriver.typeInto(tag: String, text: String) {
        waitFor(tag) { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        pump(3)
    }

    private fun AppDriver.newNote(title: String, body: String) {
        // Fills title and body by test tag, taps Done and waits until the body field is gone, so
        // the next note starts from the list.
        tap("新建笔记")
        typeInto("note-title-field", title)
        typeInto("note-body-field", body)
        tap("Done")
        waitFor("the editor closed") { nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "note-body-field" } }
    }

    /** Fires the action of the widget node showing [text] and returns the activity it started. */
    private fun fire(text: String): Intent {
        // Picks the first node that has an action and shows exactly the text, then runs that
        // action against the application context.
        val node = GlanceAppWidget.trees[widgetId]!!.all().first { n ->
            n.modifier.findAction() != null && n.texts().any { it == text }
        }
        node.modifier.findAction()!!.run(context)
        return shadowOf(context).nextStartedActivity
    }

    @Test
    fun threeNotesShowNewestFirstAndFollowAnEdit() {
        val app = AppDriver.launch().enterList()
        app.newNote("买菜", "西红柿\n鸡蛋")
        app.newNote("读书", "第三章")
        app.newNote("", "只有正文")
        // Newest first: a note with an empty title shows only its body, and a multi-line body
        // shows its first line, so "买菜" shows "西红柿" without "鸡蛋".
        assertEquals(listOf(listOf("只有正文"), listOf("读书", "第三章"), listOf("买菜", "西红柿")), app.rows(3))
        app.tap("买菜")
        app.typeInto("note-body-field", "牛奶")
        app.tap("Done")
        // Each poll calls rows again, which waits for three rows; the edited note moves to the top
        // while the others keep their order.
        app.waitFor("the edited row on top") { app.rows(3)[0] == listOf("买菜", "牛奶") }
        assertEquals(listOf("只有正文"), app.rows(3)[1])
    }

    @Test
    fun plusStartsTheEditorForANewNote() {
        val app = AppDriver.launch().enterList()
        app.newNote("旧笔记", "正文")
        app.rows(1)
        val intent = fire("+")
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("new_note", intent.getStringExtra("shortcut_action"))
        // The open MainActivity (singleTop) receives it.
        app.controller.newIntent(intent)
        app.waitFor("the editor") { app.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "note-body-field" } }
    }

    @Test
    fun rowOpensItsNote() {
        val app = AppDriver.launch().enterList()
        app.newNote("周报", "本周完成")
        app.rows(1)
        val intent = fire("周报")
        val id = pumping { NoteStore.getInstance(context).notesFlow.first() }.single().id
        assertEquals(id, intent.getStringExtra("open_note_id"))
        app.controller.newIntent(intent)
        app.waitFor("the note in the editor") {
            app.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "本周完成" }
        }
    }

    @Test
    fun noNotesShowTheEmptyHint() {
        // With no notes and no app launched, update renders the empty layout, whose hint starts an
        // intent without a shortcut_action extra.
        pumping { NoteWidget().update(context) }
        val texts = GlanceAppWidget.trees[widgetId]!!.texts()
        assertEquals(listOf("爱记笔记", "+", "还没有笔记 · 点击打开"), texts)
        assertEquals(null, fire("还没有笔记 · 点击打开").getStringExtra("shortcut_action"))
    }
}
