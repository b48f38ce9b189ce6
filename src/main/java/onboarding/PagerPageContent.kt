/*
 * Maps a pager page index to a TourPage with a title, a description and an illustration. The when
 * has no else branch, so any index other than 0 to 2 renders nothing.
 */
package onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
fun PagerScope.PagerPageContent(page: Int) {
    when (page) {
        0 -> TourPage(
            title = "长按笔记，做一张分享卡片",
            description = "长按一条笔记 → 选「生成分享卡片」→ 14 套模板挑一套 → 保存到相册或分享给朋友。",
            content = { LongPressShareIllustration() }
        )
        1 -> TourPage(
            title = "新建笔记，记得加标签",
            description = "点右上角「+」记下你此刻的想法。打上标签，主屏顶端的标签条就能按标签筛选。",
            content = { NewNoteIllustration() }
        )
        // Page 2 is where the tour screen hides Skip and turns the button into finish.
        2 -> TourPage(
            title = "左右滑动卡片，一手整理",
            description = "向右滑置顶。向左滑分享或删除。也可以长按弹出完整菜单。",
            content = { SwipeIllustration() }
        )
    }
}
