/*
 * Turns incoming intents into three observable values (shared text, a shortcut action and a note
 * id) and passes them to the notes list once the splash screen is dismissed. onCreate reads the
 * launch intent and onNewIntent overwrites only the values a later intent carries. The list screen
 * clears each value through its consumed callback, so each one is acted on once.
 */
package com.solvolia.android

import app.ui.notes.NotesListScreen
import onboarding.OnboardingTourScreen
import app.onboarding.OnboardingSplashScreen
import app.ui.theme.AppTheme
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class MainActivity : ComponentActivity() {
    /**
     * These are activity-level Compose state, so writes from onNewIntent recompose AppRoot while
     * the activity stays alive.
     */
    private val sharedText = mutableStateOf<String?>(null)
    private val shortcutAction = mutableStateOf<String?>(null)
    private val openNoteId = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen API requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // 系统栏透明，并按深浅色模式自动选择图标颜色
        enableEdgeToEdge()

        sharedText.value = extractSharedText(intent)
        shortcutAction.value = intent.getStringExtra("shortcut_action")
        openNoteId.value = intent.getStringExtra("open_note_id")

        setContent { AppTheme { AppRoot() } }
    }

    @Composable
    private fun AppRoot() {
        // ready is false on the first composition, so nothing is drawn until the LaunchedEffect
        // sets it and triggers a second composition.
        val ready = remember { mutableStateOf(false) }
        val showSplash = remember { mutableStateOf(true) }
        val showTour = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            ready.value = true
        }
        if (!ready.value) return

        // 场景选择：启动页 -> 欢迎页 -> 列表主内容
        if (showSplash.value) {
            OnboardingSplashScreen(
                onEnter = { showSplash.value = false },
            )
        } else {
            if (showTour.value) {
                OnboardingTourScreen(
                    onFinish = { showTour.value = false },
                )
            } else {
                NotesListScreen(
                    sharedText = sharedText.value,
                    onSharedTextConsumed = { sharedText.value = null },
                    shortcutAction = shortcutAction.value,
                    onShortcutConsumed = { shortcutAction.value = null },
                    openNoteId = openNoteId.value,
                    onOpenNoteConsumed = { openNoteId.value = null },
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The let calls skip null extras, so an intent missing a value leaves any still-pending
        // value in place instead of clearing it.
        extractSharedText(intent)?.let { sharedText.value = it }
        intent.getStringExtra("shortcut_action")?.let { shortcutAction.value = it }
        intent.getStringExtra("open_note_id")?.let { openNoteId.value = it }
    }

    private companion object {
        /**
         * Returns null unless the intent is ACTION_SEND with a text MIME type. A non-blank
         * EXTRA_TEXT is preferred; otherwise the result is the EXTRA_STREAM Uri as a string, not
         * the content it points to.
         */
        fun extractSharedText(intent: Intent?): String? {
            if (intent == null) return null
            if (intent.action != Intent.ACTION_SEND) return null
            val type = intent.type ?: return null
            if (!type.startsWith("text/")) return null

            val textFromExtra = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (!textFromExtra.isNullOrBlank()) return textFromExtra

            val streamUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            return streamUri?.toString()
        }
    }
}
