/*
 * Covers the share card preview, which is reached by long-pressing a sample note in the list. The
 * tests drive the template chips, the system share, the targeted share button, and saving the card
 * by long-pressing it. Long presses are built from raw pointer events with enough pumped looper
 * time between press and release. Started activities and toasts are read back through Robolectric
 * shadows, and written images are checked on disk or through a registered output stream.
 */
package share

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppDriver

/** The share card: a note's menu opens the preview, whose chips pick the template; the buttons share it. */
@RunWith(RobolectricTestRunner::class)
class ShareCardTest {
    /**
     * Waits for the text, then long-presses the centre of the last node containing it.
     */
    private fun AppDriver.longPress(text: String) {
        waitFor("\"$text\"") { find(text) != null }
        longPressAt(find(text)!!.boundsInWindow.center)
    }

    private fun AppDriver.longPressAt(at: Offset) {
        scene.sendPointerEvent(PointerEventType.Press, at)
        pump(45) // 720 ms of main-looper time, past the long-press timeout
        scene.sendPointerEvent(PointerEventType.Release, at)
        pump(3)
    }

    /** From the list, long-presses the sample note "产品计划" and picks the menu's share item. */
    private fun openPreview(): AppDriver = AppDriver.launch().enterList().apply {
        longPress("产品计划")
        tap("生成分享卡片")
        waitForText("系统分享")
    }

    /**
     * Consumes and returns the next started intent, or null when none is pending.
     */
    private fun AppDriver.nextStarted(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun shareMenuOpensPreviewWithTextTitleAndDate() {
        val app = openPreview()
        // The card's date is expected as the current month and year, formatted "MMM yyyy" in
        // English and upper-cased.
        val month = java.text.SimpleDateFormat("MMM yyyy", java.util.Locale.US).format(java.util.Date()).uppercase()
        app.waitFor("the note's text, title and date on the card") {
            app.has("主屏：标签筛选") && app.has("产品计划") && app.has(month)
        }
        app.screenshot(File("target/screens/share-preview.png"))
    }

    @Test
    fun templateChipsRenderTheirCards() {
        val app = openPreview()
        for ((chip, mark) in listOf("夜空" to "UNDER YES NOTE SKY", "竹林" to "過 此 處", "压花" to "题  记")) {
            app.tap(chip, exact = true)
            app.waitForText(mark)
            app.screenshot(File("target/screens/share-template-$chip.png"))
        }
    }

    @Test
    fun systemShareWritesPngAndFiresChooser() {
        val app = openPreview()
        app.tap("系统分享")
        var chooser: Intent? = null
        // The elvis keeps an intent once seen, so later polls don't consume further starts.
        app.waitFor("the chooser") { chooser = chooser ?: app.nextStarted(); chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        assertEquals("分享笔记卡片", chooser!!.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.solvolia.android.fileprovider", uri.authority)
        // The Uri's last path segment names the file inside cacheDir/shares, so the PNG is read
        // straight from disk.
        val file = File(app.activity.cacheDir, "shares/" + uri.lastPathSegment)
        assertTrue(file.name, file.name.matches(Regex("solvolia-card-\\d+\\.png")))
        val png = ImageIO.read(file.copyTo(File("target/screens/share-card.png"), overwrite = true))
        assertTrue(png.width > 100 && png.height > 100)
        // Samples every seventh pixel in both directions; more than two distinct colours are
        // needed, so a blank or two-tone image fails.
        val colors = (0 until png.height step 7).flatMap { y -> (0 until png.width step 7).map { x -> png.getRGB(x, y) } }.toSet()
        assertTrue("the card has more than one colour", colors.size > 2)
    }

    @Test
    fun weChatButtonTargetsWeChatAndToastsWhenMissing() {
        val app = openPreview()
        app.tap("复制并跳转微信")
        var sent: Intent? = null
        app.waitFor("the WeChat intent") { sent = sent ?: app.nextStarted(); sent != null }
        assertEquals("com.tencent.mm", sent!!.`package`)
        assertEquals("image/png", sent!!.type)

        // With checkActivities on, starting an activity that nothing installed can handle throws,
        // and the app is expected to answer with the failure toast.
        shadowOf(RuntimeEnvironment.getApplication() as Application).checkActivities(true)
        app.tap("复制并跳转微信")
        app.waitFor("the failure toast") { ShadowToast.getTextOfLatestToast() == "打开微信失败" }
    }

    @Test
    fun longPressSavesCardToGallery() {
        val app = openPreview()
        // Robolectric has no media provider: the first row it makes up is .../media/1, whose bytes land here.
        val written = ByteArrayOutputStream()
        shadowOf(app.activity.contentResolver).registerOutputStream(Uri.parse("content://media/external_primary/images/media/1"), written)
        app.longPressAt(Offset(400f, 800f)) // the middle of the screen, on the card
        app.waitFor("the saved toast") { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // Exactly one MediaStore insert is expected; its values carry the display name and
        // relative path, and the bytes sent to the registered stream decode as a PNG 1080 pixels
        // wide.
        val row = shadowOf(app.activity.contentResolver).insertStatements.single().contentValues
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("solvolia-card-\\d{8}-\\d{6}\\.png")))
        assertEquals("Pictures/SolvoLia", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(1080, ImageIO.read(ByteArrayInputStream(written.toByteArray())).width)
    }
}
