/*
 * Exercises the settings screen end to end. Each test seeds the note store with three known notes
 * through openSettings, launches into the list, opens settings, then taps rows and checks what the
 * app starts, writes or shows. Started activities are read from Robolectric's shadow of the
 * activity, and the document picker is answered by feeding a result intent back to it. Store reads
 * go through pumping, so the main looper keeps running while DataStore works.
 */
package settings

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.dataStore
import app.notes.store.NoteStore
import app.ui.theme.PickedPrefs
import app.ui.theme.SwitchPrefs
import com.solvolia.android.data.notes.SolvoLia
import java.io.File
import kotlinx.coroutines.flow.first
import testing.pumping
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** The settings screen, opened from the list's "设置" and used by taps. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so after openSettings resets NoteStore.instance the next read returns whatever
     * NoteStore.getInstance now gives for this test's files.
     */
    private val store get() = NoteStore.getInstance(context)
    /**
     * Three fixed notes with ids "a", "b" and "c"; the export and import tests count from these
     * three.
     */
    private val three = listOf(
        SolvoLia("a", 1_000, 1_000, "咖啡笔记", "早上的拿铁", listOf("生活")),
        SolvoLia("b", 2_000, 2_000, "周会纪要", "下周交付", emptyList()),
        SolvoLia("c", 3_000, 3_000, "读书摘抄", "慢慢读", emptyList(), true),
    )

    /**
     * Takes the store's current notes once; pumping idles the main looper while the flow's first
     * value is awaited.
     */
    private fun notes(): List<SolvoLia> = pumping { store.notesFlow.first() }

    private fun openSettings(): AppDriver {
        NoteStore.instance = null // a store on this test's files, as the launch will use
        // Replaces the whole note store with the three notes and marks seeding done so the launch
        // adds no sample notes. It then clears the app's other preferences so theme choices from
        // earlier tests don't carry over.
        pumping {
            store.dataStore.edit {
                it.clear()
                it[booleanPreferencesKey("didSeedYesNotes.v1")] = true
                it[stringPreferencesKey("yesNotes.v1")] = Json.encodeToString(ListSerializer(SolvoLia.serializer()), three)
            }
            context.dataStore.edit { it.clear() }
        }
        val app = AppDriver.launch().enterList()
        app.tap("设置", exact = true)
        app.waitForText("导出笔记")
        return app
    }


    /**
     * Pumps frames until the activity has recorded a started intent, then consumes it, so each
     * call returns the next start in order.
     */
    private fun AppDriver.started(): Intent {
        waitFor("an activity to start") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Answers the document picker the way Android does. */
    private fun AppDriver.answerPicker(result: Intent) {
        // Checks that the request was an open-document intent, hands the prepared result back as
        // RESULT_OK as the system picker would, and pumps a few frames so the import starts.
        waitFor("the picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        pump(3)
    }

    /**
     * Writes the text to cacheDir/picked/<name>, creating the folder first, and returns a file Uri
     * for the picker result.
     */
    private fun picked(name: String, text: String): Uri =
        Uri.fromFile(File(context.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeText(text) })

    @Test
    fun exportMarkdownAndJsonWriteEveryNoteAndShareTheFile() {
        val app = openSettings()
        // The same flow runs for both formats: each pass taps the export row again and consumes
        // exactly one chooser intent.
        for ((format, type) in listOf("Markdown" to "text/markdown", "JSON" to "application/json")) {
            app.tapRow("导出笔记")
            app.waitForText("导出 3 条笔记")
            app.pump(30) // the sheet finishes sliding in
            app.tap(format, exact = true)
            val chooser = app.started()
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(type, send.type)
            @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The shared file name must be "solvolia-", eight digits, a dash, six digits and the
            // format's extension.
            assertTrue(uri.lastPathSegment!!.matches(Regex("solvolia-\\d{8}-\\d{6}\\.(md|json)")))
            val text = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
            three.forEach { assertTrue(it.title, text.contains(it.title) && text.contains(it.body)) }
        }
    }

    @Test
    fun importBackupAddsAndUpdatesOrReportsFailure() {
        val app = openSettings()
        val changed = three[1].copy(updatedAt = 9_000, body = "改期到周五")
        val fresh = SolvoLia("n", 5_000, 5_000, "新来的", "备份里的新笔记", emptyList())
        // A backup holding one new note "n" and a newer "b" (updatedAt 9000 against 2000), so the
        // import reports one added, one updated and none skipped, and the store grows from 3 notes
        // to 4.
        val backup = """{"exportedAt":1,"appVersion":"1.0","noteCount":2,"notes":${Json.encodeToString(ListSerializer(SolvoLia.serializer()), listOf(fresh, changed))}}"""
        app.tapRow("导入备份")
        app.answerPicker(Intent().setData(picked("backup.json", backup)))
        app.waitForText("新增 1 条 · 更新 1 条 · 跳过 0 条")
        assertEquals(4, notes().size)
        assertEquals("改期到周五", notes().first { it.id == "b" }.body)
        app.tap("好", exact = true)

        app.tapRow("导入备份")
        // Plain text that is not a backup must fail and leave the store at four notes.
        app.answerPicker(Intent().setData(picked("notes.txt", "just text")))
        app.waitForText("导入失败")
        assertTrue(app.has("不是有效的备份文件"))
        assertEquals(4, notes().size)
    }

    @Test
    fun importTextFilesAddsOneNotePerFileAndSkipsEmpty() {
        val app = openSettings()
        // Two files in one multi-select pick: a Markdown file that becomes a note with its full
        // text as body, and a whitespace-only file that is skipped and counted in the message.
        val clip = ClipData.newRawUri(null, picked("idea.md", "# 灵感\n周末去爬山")).apply { addItem(ClipData.Item(picked("empty.txt", "  \n"))) }
        app.tapRow("导入文本文件")
        app.answerPicker(Intent().apply { clipData = clip })
        app.waitForText("导入了 1 条笔记")
        assertTrue(app.has("1 个空文件已跳过"))
        assertEquals(4, notes().size)
        assertTrue(notes().any { it.body == "# 灵感\n周末去爬山" })
    }

    @Test
    fun themeModeAndDynamicColourAreStoredAndApplied() {
        val app = openSettings()
        app.tapRow("深色")
        app.waitFor("the dark mode stored") { pumping { context.dataStore.data.first()[PickedPrefs.KEY] } == "DARK" }
        app.pump(10)
        val bitmap = Bitmap.makeFromImage(app.scene.render(System.nanoTime()))
        // Samples one rendered pixel near the bottom left; red, green and blue summing below 240,
        // an average under 80, counts as dark.
        val paper = bitmap.getColor(20, 1590)
        assertTrue("the screen turned dark", Color.getR(paper) + Color.getG(paper) + Color.getB(paper) < 3 * 80)

        app.tapRow("动态取色")
        app.waitFor("dynamic colour stored") { pumping { context.dataStore.data.first()[SwitchPrefs.KEY] } == true }
    }

    @Test
    fun linkRowsOpenTheirPagesAndRecommendShares() {
        val app = openSettings()
        app.tapRow("查看完整隐私政策")
        app.started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://notes.example/privacy", it.dataString) }
        app.tapRow("推荐给朋友")
        app.started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            assertEquals("推荐给朋友", it.getCharSequenceExtra(Intent.EXTRA_TITLE))
            @Suppress("DEPRECATION") val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://notes.example"))
        }
        app.tapRow("官网")
        app.started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://notes.example", it.dataString) }
        app.tapRow("意见反馈")
        app.started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://notes.example/support", it.dataString) }
    }

    @Test
    fun aboutShowsVersionAndFontAndTheTourRowOpensTheTour() {
        val app = openSettings()
        // When versionName is null, the about line is expected to show "?" instead.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "?"
        app.waitForText("爱记笔记 $version")
        assertTrue(app.has("LXGW 文楷"))
        app.tapRow("重看引导")
        app.waitForText("跳过")
    }
}
