/*
 * Animates the pager one page forward and suspends until the scroll finishes.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
