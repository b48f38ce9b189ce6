package app.notes.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The settings screen's fixed texts; ComposableSingletons wraps them. */
object SettingsLambdas {
    @JvmField val topBar: @Composable () -> Unit = { Text("设置", fontWeight = FontWeight.SemiBold) }
    @JvmField val header: @Composable () -> Unit = { SettingsHeader() }
    @JvmField val footer: @Composable () -> Unit = { Text("爱记笔记 · 写下，记得，分享。") }
    @JvmField val firstDialogButton: @Composable RowScope.() -> Unit = { Text("好") }
    @JvmField val secondDialogButton: @Composable RowScope.() -> Unit = { Text("好") }
}
