/*
 * Launches the app fresh and checks the splash's title and subtitle. It then enters the list and
 * waits until all four first-run sample notes show, saving a screenshot of each screen. It relies
 * on AppDriver.launch resetting the note store singleton, so the list comes from a new store.
 */
package start

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** The start: MainActivity draws a blank first frame, then the splash, whose button leads to the notes list. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun splashThenNotesListWithSampleNotes() {
        val app = AppDriver.launch()
        app.waitForText("爱记笔记")
        app.screenshot(File("target/screens/start.png"))
        assertTrue(app.has(app.activity.getString(com.solvolia.android.R.string.onboarding_subtitle)))

        app.enterList()
        val samples = listOf("本 app 使用说明", "笔记技巧 · 写给未来的自己", "心灵鸡汤美文", "产品计划")
        app.waitFor("the four sample notes") { samples.all { app.has(it) } }
        app.screenshot(File("target/screens/notes-list.png"))
    }
}
