/*
 * Test helpers that drive MainActivity under Robolectric by reading the Compose semantics tree of
 * its offscreen scene and sending pointer events into it. Every wait goes through pump, so
 * animations, main-thread coroutines and recomposition advance only as the test pumps. Lookups by
 * text match visible text, content descriptions and editable values alike. The pumping function
 * lets tests await suspend store calls without blocking the main looper.
 */
package testing

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.activity.compose.OffscreenScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.notes.store.NoteStore
import com.solvolia.android.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives MainActivity the way a user does, on Robolectric: the activity's content lives in the
 * offscreen scene that the setContent stand-in keeps in composeScene. Each pump runs the main
 * looper 16 ms of simulated time further and draws a frame.
 */
class AppDriver(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()
    /**
     * The !! throws if setContent has not yet stored a scene, so this is read only after launch
     * has set the activity up.
     */
    val scene: OffscreenScene get() = activity.composeScene!!

    fun pump(frames: Int = 1) = repeat(frames) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // The frame time is uptime in nanoseconds, keeping frames in step with the looper's
        // simulated clock; the image is closed at once because only drawing's side effects matter
        // here.
        scene.render(SystemClock.uptimeMillis() * 1_000_000).close()
    }

    /** Pumps until [condition] holds; fails after [seconds] of wall time. */
    fun waitFor(what: String, seconds: Long = 10, condition: () -> Boolean) {
        // The deadline is wall-clock time, not looper time, so a wait that never succeeds fails
        // after the given seconds however many frames were pumped. The error then lists the texts
        // on screen.
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            pump()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) {
                error("timed out waiting for $what; screen shows: ${texts()}")
            }
            Thread.sleep(2)
        }
    }

    /**
     * Unmerged nodes from every semantics owner, so a label inside a button is found on its own
     * node.
     */
    fun nodes(): List<SemanticsNode> =
        scene.semanticsOwners.toList().flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text, content description and field value on the screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.labels() }

    fun has(text: String): Boolean = texts().any { it.contains(text) }

    /**
     * When several nodes match, the last in tree order wins; exact compares whole labels,
     * otherwise any label containing the text counts.
     */
    fun find(text: String, exact: Boolean = false): SemanticsNode? = nodes().lastOrNull { node ->
        node.labels().any { if (exact) it == text else it.contains(text) }
    }

    fun waitForText(text: String) = waitFor("\"$text\"") { has(text) }

    /** A press and a release at the centre of the node showing [text]. */
    fun tap(text: String, exact: Boolean = false) {
        waitFor("\"$text\" to tap") { find(text, exact) != null }
        tapAt(find(text, exact)!!.boundsInWindow.center)
    }

    /** Scrolls the scrollable list from its top until [text] is wholly on screen, then taps it. */
    fun tapRow(text: String) {
        waitFor("\"$text\"") { find(text, exact = true) != null }
        // The first node offering ScrollBy is taken as the list. It is scrolled far up to its top,
        // then down 300 pixels at a time until the row has non-empty bounds ending above y 1500.
        val scrollBy = nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!
        scrollBy(0f, -100_000f)
        pump(3)
        // Rows scrolled off screen have empty bounds.
        while (find(text, exact = true)!!.boundsInWindow.let { it.height == 0f || it.bottom > 1500f }) {
            scrollBy(0f, 300f)
            pump(3)
        }
        tap(text, exact = true)
    }

    fun tapAt(position: Offset) {
        // Press and release with no pumped time between them, so this always registers as a click
        // and never as a long press.
        scene.sendPointerEvent(PointerEventType.Press, position)
        scene.sendPointerEvent(PointerEventType.Release, position)
        pump(3)
    }

    /** Replaces the text of the [index]-th editable field on the screen with [text]. */
    fun type(text: String, index: Int = 0) {
        waitFor("a text field") { editableFields().size > index }
        // Goes through the semantics SetText action rather than key events, so the field's whole
        // value is replaced.
        editableFields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        pump(3)
    }

    fun editableFields(): List<SemanticsNode> =
        nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    fun pressBack() {
        activity.onBackPressed()
        pump(3)
    }

    fun screenshot(file: File): File {
        pump()
        file.parentFile?.mkdirs()
        // Renders a frame at the current time and encodes it as PNG; the parent folder is created
        // first so tests can write under target/screens.
        file.writeBytes(scene.render(SystemClock.uptimeMillis() * 1_000_000).encodeToData(EncodedImageFormat.PNG)!!.bytes)
        return file
    }

    /** Taps the splash's enter button and waits for the notes list. */
    fun enterList(): AppDriver {
        tap(activity.getString(com.solvolia.android.R.string.onboarding_enter))
        waitForText("搜索笔记")
        return this
    }

    companion object {
        /** Starts MainActivity with [intent] (the launcher's when null) and shows its first frames. */
        fun launch(intent: Intent? = null): AppDriver {
            // Robolectric keeps the app's statics between tests: the store singleton would still hold
            // the previous test's DataStore (notesDataStore keeps one per file, so a launch within the
            // same test gets the same data back).
            NoteStore.instance = null
            // setup() creates, starts, resumes and shows the activity; three frames then let the
            // first composition settle.
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            return AppDriver(controller).apply { pump(3) }
        }
    }
}

/**
 * runBlocking for tests on the main thread: the block runs on Dispatchers.IO while the main looper keeps
 * running, because a store write the app started from the main thread finishes there and would
 * otherwise wait forever on a blocked looper.
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> pumping(block: suspend CoroutineScope.() -> T): T {
    // Idles the main looper between polls and fails after ten seconds of wall time; getCompleted
    // rethrows the block's exception if it failed.
    val call = GlobalScope.async(Dispatchers.IO, block = block)
    val deadline = System.currentTimeMillis() + 10_000
    while (!call.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < deadline) { "store call timed out" }
        Thread.sleep(1)
    }
    return call.getCompleted()
}
