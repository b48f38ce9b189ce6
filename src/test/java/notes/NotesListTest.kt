/*
 * Robolectric tests for the notes list and the intents MainActivity takes. start launches first
 * and only then writes exactly the given notes with the seeded flag set, replacing whatever the
 * launch itself stored, so every test works on a known list. Tests then tap, type or send intents
 * and check the screen and the stored notes. Notes are dated back from the current time, so the
 * groups and relative-time labels follow from each note's age.
 */
package notes

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.notes.store.NoteStore
import com.solvolia.android.MainActivity
import com.solvolia.android.data.notes.SolvoLia
import java.util.Calendar
import kotlinx.coroutines.flow.first
import testing.pumping
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

/** The notes list: browse, search, filters, the intents MainActivity takes, first-run samples. */
@RunWith(RobolectricTestRunner::class)
class NotesListTest {
    private val store get() = NoteStore.getInstance(RuntimeEnvironment.getApplication())
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Created and updated ago before now. For example, 5 * 60 * 1000 puts a note five minutes
     * back, shown as 5分钟前.
     */
    private fun note(id: String, title: String, body: String, ago: Long, tags: List<String> = emptyList(), pinned: Boolean = false) =
        System.currentTimeMillis().let { SolvoLia(id, it - ago, it - ago, title, body, tags, pinned) }

    /** Starts the app with exactly [notes] stored (samples marked as seeded), before the list shows. */
    private fun start(intent: Intent?, vararg notes: SolvoLia): AppDriver = AppDriver.launch(intent).also { given(*notes) }

    private fun given(vararg notes: SolvoLia) = pumping {
        store.dataStore.edit {
            it.clear()
            it[booleanPreferencesKey("didSeedYesNotes.v1")] = true
            it[stringPreferencesKey("yesNotes.v1")] = Json.encodeToString(ListSerializer(SolvoLia.serializer()), notes.toList())
        }
    }

    private fun stored(): List<SolvoLia> = pumping { store.notesFlow.first() }

    /**
     * Matches any node whose text values contain the given string, not only an exact match.
     */
    private fun AppDriver.textsOf(text: String) = nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } }

    /** Taps the first node showing exactly [text]: the tag row sits above the cards' tag chips. */
    private fun AppDriver.tapFirst(text: String) {
        waitFor("\"$text\"") { find(text, exact = true) != null }
        tapAt(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow.center)
    }

    /**
     * One pinned note and two unpinned ones. a is from today, b at 40 days shows 1个月前, c at 10
     * days shows 1周前, and only b falls under 更早.
     */
    private val three = arrayOf(
        note("a", "咖啡笔记", "早上的拿铁", 5 * 60 * 1000L, listOf("生活")),
        note("b", "周会纪要", "下周交付", 40 * day, listOf("工作")),
        note("c", "置顶的想法", "先写了再说", 10 * day, listOf("工作"), pinned = true),
    )

    @Test
    fun browseShowsGroupsRelativeTimesAndTags() {
        val app = start(null, *three).enterList()
        app.waitFor("the three notes") { listOf("咖啡笔记", "周会纪要", "置顶的想法").all { app.has(it) } }
        listOf("置顶", "今天", "更早", "5分钟前", "1个月前", "1周前", "生活").forEach { assertTrue(it, app.has(it)) }
        // Pinned first, then today, then earlier.
        val order = listOf("置顶的想法", "咖啡笔记", "周会纪要").map { t -> app.textsOf(t).first().boundsInWindow.top }
        // Tops in ascending order mean the three titles appear top to bottom as listed.
        assertEquals(order.sorted(), order)
    }

    @Test
    fun searchNarrowsHighlightsAndShowsNoMatch() {
        val app = start(null, *three).enterList()
        app.waitForText("周会纪要")
        app.type("咖啡")
        app.waitFor("only the matching note") { !app.has("周会纪要") && app.has("咖啡笔记") }
        assertTrue(app.has("搜索："))
        val title = app.textsOf("咖啡笔记").first().config[SemanticsProperties.Text].first()
        // Some style span must cover exactly 咖啡 within the title text, which is the highlight.
        assertTrue(title.spanStyles.any { title.text.substring(it.start, it.end) == "咖啡" })
        app.type("拿铁")
        // 拿铁 is only in the body, so the note now stays through a body match.
        app.waitFor("a body match") { app.has("咖啡笔记") }
        app.type("不存在的词")
        app.waitForText("没有匹配的笔记")
        assertFalse(app.has("咖啡笔记"))
    }

    @Test
    fun tagFilterAndPinnedOnlyNarrowTheList() {
        val app = start(null, *three).enterList()
        app.waitForText("咖啡笔记")
        app.tapFirst("工作")
        // The pinned note tagged 工作 stays too; the tag filter does not hide pinned notes.
        app.waitFor("the 工作 notes only") { !app.has("咖啡笔记") && app.has("周会纪要") && app.has("置顶的想法") }
        app.tapFirst("全部")
        app.waitForText("咖啡笔记")
        app.tapFirst("仅置顶")
        app.waitFor("the pinned note only") { !app.has("咖啡笔记") && !app.has("周会纪要") && app.has("置顶的想法") }
    }

    @Test
    fun sharedTextOpensANewNoteWithThatBody() {
        val share = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "分享来的一段话")
        val app = start(share, *three)
        // Onboarding still comes first; after entering, the editor opens with the shared text as
        // its body.
        app.tap(app.activity.getString(com.solvolia.android.R.string.onboarding_enter))
        app.waitFor("the editor with the shared body") { app.editableFields().any { f -> f.config.getOrNull(SemanticsProperties.EditableText)?.text == "分享来的一段话" } }
        app.tap("Done")
        app.waitFor("the shared note stored") { stored().any { it.body == "分享来的一段话" } }
        // The three given notes plus the shared one.
        assertEquals(4, stored().size)
    }

    @Test
    fun openNoteIdOpensThatNoteOnceLoaded() {
        val open = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_note_id", "b")
        val app = start(open, *three)
        app.tap(app.activity.getString(com.solvolia.android.R.string.onboarding_enter))
        // The editor shows 下周交付, the body of note b named by the extra, once the notes are loaded.
        app.waitFor("the editor on 周会纪要") { app.editableFields().any { f -> f.config.getOrNull(SemanticsProperties.EditableText)?.text == "下周交付" } }
        app.pressBack()
        app.waitForText("搜索笔记")
        // Opening the note and backing out must leave the stored notes unchanged.
        assertEquals(three.toSet(), stored().toSet())
    }

    @Test
    fun shortcutActionsReachTheirScreensAndWorkTwice() {
        fun shortcut(action: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("shortcut_action", action)
        val app = start(shortcut("打开回收站"), *three)
        app.tap(app.activity.getString(com.solvolia.android.R.string.onboarding_enter))
        app.waitForText("回收站是空的")
        app.pressBack()
        app.waitForText("搜索笔记")
        // The consumed value was cleared, so the same shortcut works again.
        app.controller.newIntent(shortcut("打开回收站"))
        app.waitForText("回收站是空的")
        app.pressBack()
        app.waitForText("搜索笔记")
        // Both new_note and 新建笔记 open an empty editor; the search hint being gone shows that the
        // list was left.
        app.controller.newIntent(shortcut("new_note"))
        app.waitFor("the empty editor") { app.editableFields().isNotEmpty() && !app.has("搜索笔记") }
        app.pressBack()
        app.waitForText("搜索笔记")
        app.controller.newIntent(shortcut("新建笔记"))
        app.waitFor("the empty editor") { app.editableFields().isNotEmpty() && !app.has("搜索笔记") }
        app.pressBack()
        app.waitForText("搜索笔记")
        // 重开引导 returns to onboarding, seen by its 跳过 text; 设置权限 then reaches a screen showing 隐私.
        app.controller.newIntent(shortcut("重开引导"))
        app.waitForText("跳过")
        app.pressBack()
        app.waitForText("搜索笔记")
        app.controller.newIntent(shortcut("设置权限"))
        app.waitForText("隐私")
    }

    @Test
    fun firstRunWritesTheSampleNotesOnce() {
        val app = AppDriver.launch()
        // Clearing after launch, before entering, removes the seeded flag, so entering the list
        // writes the samples.
        pumping { store.dataStore.edit { it.clear() } }
        app.enterList()
        val samples = listOf("本 app 使用说明", "笔记技巧 · 写给未来的自己", "心灵鸡汤美文", "产品计划")
        app.waitFor("the four sample notes") { samples.all { app.has(it) } }
        // The samples must be stored exactly, in this order and with nothing else.
        assertEquals(samples, stored().map { it.title })
        // The flag is set once the samples are written, which is what keeps later launches from
        // seeding again.
        assertTrue(pumping { store.dataStore.data.first()[booleanPreferencesKey("didSeedYesNotes.v1")] } == true)
    }
}
