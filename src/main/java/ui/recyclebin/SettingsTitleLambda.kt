package ui.recyclebin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Titles and menu texts of the recycle bin; RecycleBinComposables wraps them. */
object SettingsTitleLambda {
    @JvmField val screenTitleLambda: @Composable () -> Unit = { Text("回收站") }
    @JvmField val emptyTitleLambda: @Composable () -> Unit = { Text("全部恢复") }
    @JvmField val emptyTextLambda: @Composable () -> Unit = { Text("清空回收站") }
    @JvmField val dialogTitleLambda: @Composable () -> Unit = { Text("永久删除这条笔记？") }
    @JvmField val restoreLambda: @Composable () -> Unit = { Text("恢复全部笔记？") }
    @JvmField val confirmLambda: @Composable () -> Unit = { Text("清空回收站？") }
}
