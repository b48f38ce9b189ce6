/*
 * Runs the app's update check against a local UpdateServer started for each test, with the
 * reported version and HTTP status chosen per test. launchWith resets the update singletons and
 * preferences, points the app at the server through a system property, and opens the list. The
 * After method stops the server and clears that property. Tests then check the banner, the
 * settings check's messages and the stored preference keys.
 */
package update

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.data.updatePrefs
import app.update.UpdateDataStore
import androidx.datastore.preferences.core.edit
import app.update.UpdateRepository
import kotlinx.coroutines.flow.first
import testing.pumping
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import updateserver.UpdateServer

/** The update check against the stand-in update server on loopback, as a user meets it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val link = "https://example.invalid/solvolia-android-1-12-0.apk"
    /**
     * Nullable so stop() does nothing when a test failed before a server was started.
     */
    private var server: UpdateServer? = null

    /** Starts the stand-in server, points the app at it and opens the notes list. */
    private fun launchWith(version: String, status: Int = 200): AppDriver {
        // The repository and its store are process singletons: start each test from a new user.
        UpdateRepository::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // With the repository's private INSTANCE cleared by reflection above and the store's
        // cleared here, the next use builds both anew.
        UpdateDataStore.INSTANCE = null
        pumping { RuntimeEnvironment.getApplication().updatePrefs.edit { it.clear() } }
        // status is set after start, so requests are answered with that code.
        server = UpdateServer.start(version, link, 0).also { it.status = status }
        System.setProperty("solvolia.update.url", server!!.url())
        return AppDriver.launch().enterList()
    }


    /** Waits for the banner of [version] and lets its enter animation finish. */
    private fun AppDriver.waitForBanner(version: String) {
        waitForText("新版本 $version 可用")
        pump(30)
    }

    private fun <T> pref(app: AppDriver, read: (androidx.datastore.preferences.core.Preferences) -> T): T =
        pumping { read(app.activity.updatePrefs.data.first()) }

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("solvolia.update.url")
    }

    @Test
    fun newerVersionShowsBannerAndUpdateOpensDownloadPage() {
        val app = launchWith("1.12.0")
        app.waitForBanner("1.12.0")
        app.tap("更新", exact = true)
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(link), intent.data)
        app.waitFor("the banner to close") { !app.has("新版本 1.12.0 可用") }
    }

    @Test
    fun dontRemindStoresVersionAndLaterSnoozesForADay() {
        val app = launchWith("1.12.0")
        app.waitForBanner("1.12.0")
        app.tap("稍后", exact = true)
        app.waitFor("the banner to hide") { !app.has("新版本 1.12.0 可用") }
        val until = pref(app) { it[UpdateDataStore.SNOOZED_UNTIL_KEY] ?: 0L }
        // The snooze must end between 23 and 24 hours from now, 82,800,000 to 86,400,000 ms,
        // allowing for the time spent since the tap.
        assertTrue(until - System.currentTimeMillis() in 23 * 3_600_000L..24 * 3_600_000L)

        // Past the snooze the banner shows again; "不再提醒此版本" then hides it for good.
        pumping { app.activity.updatePrefs.updateData { p -> p.toMutablePreferences().also { it.remove(UpdateDataStore.SNOOZED_UNTIL_KEY) } } }
        app.waitForBanner("1.12.0")
        app.tap("不再提醒此版本", exact = true)
        app.waitFor("the banner to hide") { !app.has("新版本 1.12.0 可用") }
        assertEquals("1.12.0", pref(app) { it[UpdateDataStore.DISMISSED_VERSION_KEY] })
    }

    @Test
    fun equalOrOlderVersionShowsNoBanner() {
        for (version in listOf("1.11.3", "1.9.0")) {
            // Each version gets its own launch with fresh singletons. Waiting on LAST_CHECK_KEY
            // proves the check ran before asserting no banner, and the server is stopped before
            // the next pass starts another.
            val app = launchWith(version)
            app.waitFor("the check of $version") { pref(app) { it[UpdateDataStore.LAST_CHECK_KEY] } != null }
            app.pump(10)
            assertFalse(app.has("新版本"))
            server!!.stop()
        }
    }

    @Test
    fun failingOrDownServerMakesSettingsCheckFail() {
        val app = launchWith("1.12.0", status = 500)
        app.tap("设置", exact = true)
        app.tapRow("检查更新")
        // With status 500 the failure message includes the code; once the server is stopped, the
        // message still reports failure but without 500.
        app.waitFor("the failure") { app.has("检查更新失败") && app.has("500") }
        server!!.stop()
        app.tapRow("检查更新")
        app.waitFor("the failure of a server that is down") { app.has("检查更新失败") && !app.has("500") }
    }

    @Test
    fun secondAutomaticCheckWithinSixHoursMakesNoRequest() {
        val app = launchWith("1.12.0")
        app.waitForBanner("1.12.0")
        assertEquals(1, server!!.requests.get())
        // The relaunch keeps the stored update state, since AppDriver.launch resets only the note
        // store, so within six hours the automatic check makes no request and the count stays 1.
        app.controller.pause().stop().destroy()

        val again = AppDriver.launch().enterList()
        again.pump(30)
        assertEquals(1, server!!.requests.get())
    }
}
