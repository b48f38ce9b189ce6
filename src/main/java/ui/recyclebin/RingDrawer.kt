package ui.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels of the recycle bin's dialogs; RecycleBinComposables wraps them. */
object RingDrawer {
    @JvmField val noteLambda: @Composable RowScope.() -> Unit = { Text("永久删除") }
    @JvmField val noteCountLambda: @Composable RowScope.() -> Unit = { Text("取消") }
    @JvmField val secondaryButtonLabel: @Composable RowScope.() -> Unit = { Text("全部恢复") }
    @JvmField val dialogTextLambda: @Composable RowScope.() -> Unit = { Text("取消") }
    @JvmField val primaryButtonLabel: @Composable RowScope.() -> Unit = { Text("清空") }
    @JvmField val cancelLambda: @Composable RowScope.() -> Unit = { Text("取消") }
}
