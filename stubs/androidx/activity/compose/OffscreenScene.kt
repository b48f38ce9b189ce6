// Part of the setContent stand-in (androidx.activity is not served here): an offscreen Compose scene like
// ImageComposeScene, whose semantics owners are tracked so that the screen can be read and tapped.
// render() draws a frame to an image, sendPointerEvent() taps.
@file:OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)

package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.PlatformContext
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.CoroutineContext
import org.jetbrains.skia.Image
import org.jetbrains.skia.Surface

class OffscreenScene(width: Int, height: Int, density: Density, coroutineContext: CoroutineContext) {
    private val surface = Surface.makeRasterN32Premul(width, height)

    /** The owners of the content and of each popup, dialog or sheet on it. */
    val semanticsOwners = LinkedHashSet<SemanticsOwner>()

    private val context = object : PlatformContext by PlatformContext.Empty {
        override val windowInfo = object : WindowInfo {
            override val isWindowFocused = true
            override val containerSize = IntSize(width, height)
        }
        override val semanticsOwnerListener = object : PlatformContext.SemanticsOwnerListener {
            override fun onSemanticsOwnerAppended(semanticsOwner: SemanticsOwner) { semanticsOwners += semanticsOwner }
            override fun onSemanticsOwnerRemoved(semanticsOwner: SemanticsOwner) { semanticsOwners -= semanticsOwner }
            override fun onSemanticsChange(semanticsOwner: SemanticsOwner) {}
            override fun onLayoutChange(semanticsOwner: SemanticsOwner, semanticsNodeId: Int) {}
        }
    }

    init {
        // Compose desktop sends snapshot apply notifications from the AWT thread, racing the
        // main thread's state writes (a lost notification leaves a change unrendered). Marking its
        // sender started keeps it off; render() sends them on the main thread before each frame.
        val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        val flags = manager.getDeclaredField("globalSnapshotManager\$VolatileWrapper\$atomicfu\$private").apply { isAccessible = true }.get(null)
        flags.javaClass.getDeclaredField("started\$volatile").apply { isAccessible = true }.setInt(flags, 1)
    }

    private val scene = CanvasLayersComposeScene(
        density = density,
        layoutDirection = LayoutDirection.Ltr,
        size = IntSize(width, height),
        coroutineContext = coroutineContext,
        composeSceneContext = object : ComposeSceneContext {
            override val platformContext get() = context
        },
    )

    fun setContent(content: @Composable () -> Unit) = scene.setContent(content)

    fun render(nanoTime: Long): Image {
        surface.canvas.clear(org.jetbrains.skia.Color.TRANSPARENT)
        scene.render(surface.canvas.asComposeCanvas(), nanoTime)
        return surface.makeImageSnapshot()
    }

    fun sendPointerEvent(eventType: PointerEventType, position: Offset) = scene.sendPointerEvent(eventType, position)

    fun close() = scene.close()
}
