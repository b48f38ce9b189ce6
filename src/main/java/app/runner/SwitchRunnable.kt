/*
 * Runs one of nine behaviours picked by the integer kind, and each branch first casts payload to
 * the type it needs, so a payload of the wrong type throws ClassCastException. Kind 0 fetches a
 * font, builds a typeface and emoji metadata from it, and reports success or failure to the
 * loader's callback while holding the loader's lock. Kinds 1 to 3 and the else branch pass the
 * payload to static helpers. Kind 4 shows the soft keyboard, 5 sends pause and stop events to the
 * process lifecycle registry, 6 runs a held runnable once, and 7 performs an activity action while
 * tolerating two known exception messages.
 */
package app.runner

import android.content.Context
import android.os.Trace
import android.provider.FontsContract
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.graphics.TypefaceCompatUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.activity.ActivityAccess
import app.activity.DeferredTask
import app.activity.RunnableHolder
import app.emoji.MetadataCallback
import app.metadata.EmojiMetadata
import app.typeface.TypefaceLoader
import com.solvolia.android.MainActivity

// Runs one of several deferred tasks, chosen by kind.
class SwitchRunnable(
val payload: Any,
val kind: Int,
) : Runnable {
override fun run() {
    when (kind) {
        0 -> {
            // Loads the emoji font metadata and reports the result to the loader's callback.
            val loader = payload as FontMetadataLoader
            // The callback is checked under the lock. If it is null, the method returns before
            // fetching anything and without calling cleanUp.
            synchronized(loader.lock) {
                if (loader.callback == null) {
                    return
                }
            }
            try {
                val info = loader.retrieveFontInfo()
                val resultCode = info.resultCode
                if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                    synchronized(loader.lock) {}
                }
                // Any code other than OK, including FONT_UNAVAILABLE after the block above, throws
                // here, and the catch below reports it through onFailed.
                if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                    throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                }
                // There are two nested trace sections, and each finally ends one of them. This
                // keeps the begin and end calls paired even when typeface creation or metadata
                // reading throws.
                val metadata = try {
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val typeface = TypefaceLoader.instance.createFromFonts(loader.context, arrayOf(info))
                    val buffer = TypefaceCompatUtil.mmap(loader.context, null, info.uri)
                    // A null mapped buffer or a null typeface is turned into an exception, so it
                    // takes the same failure path as other errors.
                    if (buffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        EmojiMetadata(typeface, MetadataCallback.readMetadata(buffer))
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }
                // The callback is read again under the lock, and the ?. skips reporting if it is
                // null by the time loading finishes.
                synchronized(loader.lock) {
                    loader.callback?.onLoaded(metadata)
                }
                loader.cleanUp()
            } catch (t: Throwable) {
                synchronized(loader.lock) {
                    loader.callback?.onFailed(t)
                }
                loader.cleanUp()
            }
        }
        1 -> RippleHostView.a(payload as RippleHostView)
        2 -> AndroidContentCaptureManager.a(payload as AndroidContentCaptureManager)
        3 -> TextInputServiceAndroid.a(payload as TextInputServiceAndroid)
        4 -> {
            val view = payload as View
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
        5 -> {
            val owner = payload as ProcessLifecycleOwner
            val resumed = owner.resumedCounter
            val registry = owner.registry
            // When no activity is resumed, pauseSent is set and ON_PAUSE is sent; ON_STOP follows only
            // when none is started either, after which stopSent is set.
            if (resumed == 0) {
                owner.pauseSent = true
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
            // ON_STOP can fire on a later run even when an activity is resumed. For example, with
            // resumed=1, startedCounter=0 and pauseSent already true from an earlier run, only
            // ON_STOP is sent.
            if (owner.startedCounter == 0 && owner.pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                owner.stopSent = true
            }
        }
        6 -> {
            val holder = payload as RunnableHolder
            val runnable = holder.runnable
            // The runnable runs once and is then cleared, so running the same holder again does
            // nothing. If run() throws, the holder keeps the runnable.
            if (runnable != null) {
                runnable.run()
                holder.runnable = null
            }
        }
        7 -> {
            val activity = payload as MainActivity
            // Only these two exact messages are swallowed. Any other IllegalStateException or
            // NullPointerException, or one with a different message, is rethrown.
            try {
                ActivityAccess.performAction(activity)
            } catch (e: IllegalStateException) {
                if (e.message != "Can not perform this action after onSaveInstanceState") {
                    throw e
                }
            } catch (e: NullPointerException) {
                if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                    throw e
                }
            }
        }
        else -> DeferredTask.execute(payload as DeferredTask)
    }
}
}
