/*
 * Renders the primary button's label, which switches to the finish wording on page index 2, the
 * last tour page; Color.Unspecified lets the text take the button's white content color.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.NextButtonContent(pagerState: PagerState) {
    Text(
        if (pagerState.currentPage == 2) "开始记笔记" else "下一步",
        color = Color.Unspecified,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold
    )
}
