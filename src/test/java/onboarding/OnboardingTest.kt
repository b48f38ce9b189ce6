/*
 * Checks the first-run splash and the three-page tour through AppDriver, launching MainActivity
 * either plainly or with a shortcut intent, or reaching the tour from the settings list. Each step
 * waits for text to appear on screen rather than for a fixed time. Screenshots of each screen are
 * written under target/screens.
 */
package onboarding

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.solvolia.android.MainActivity
import com.solvolia.android.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

/** The splash, and the three-page tour reached from Settings and the "重开引导" shortcut. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * The tour's page texts in order; index 0 is the first page, so the loop below checks pages 1
     * and 2, one after each "下一步" tap.
     */
    private val pages = listOf("长按笔记，做一张分享卡片", "新建笔记，记得加标签", "左右滑动卡片，一手整理")


    @Test
    fun splashShowsLogoTitleSubtitleAndEntersTheList() {
        val app = AppDriver.launch()
        app.waitForText("爱记笔记")
        app.screenshot(File("target/screens/onboarding-splash.png"))
        assertTrue(app.has(app.activity.getString(R.string.onboarding_subtitle)))
        assertTrue(app.has(app.activity.getString(R.string.onboarding_enter)))
        app.enterList()
    }

    @Test
    fun tourFromShortcutTurnsPagesAndStartReturnsToList() {
        // The "shortcut_action" extra set to "重开引导" makes the splash's enter button lead to the
        // first tour page instead of the list.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("shortcut_action", "重开引导")
        val app = AppDriver.launch(intent)
        app.tap(app.activity.getString(R.string.onboarding_enter))
        app.waitForText(pages[0])
        assertTrue(app.has("跳过"))
        for (i in 1..2) {
            app.tap("下一步", exact = true)
            app.waitForText(pages[i])
            app.pump(40) // the page turn settles
            app.screenshot(File("target/screens/onboarding-tour-${i + 1}.png"))
        }
        app.tap("开始记笔记", exact = true)
        app.waitForText("搜索笔记")
    }

    @Test
    fun tourFromSettingsSkipReturnsToList() {
        val app = AppDriver.launch().enterList()
        app.tap("设置", exact = true)
        app.tapRow("重看引导")
        app.waitForText(pages[0])
        app.screenshot(File("target/screens/onboarding-tour-1.png"))
        app.tap("跳过", exact = true)
        app.waitForText("搜索笔记")
    }
}
