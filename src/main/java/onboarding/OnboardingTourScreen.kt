/*
 * Lays out the onboarding tour as a full-screen Column with four parts: a fixed-height top bar, a
 * pager that fills the leftover height, a row of dots and a full-width button. Every part reads
 * currentPage from the caller's PagerState. A swipe or a button tap therefore updates Skip
 * visibility, dot width and color, and the button label together. The caller owns the PagerState
 * and the CoroutineScope. Page index 2 counts as the last page throughout, and onSkip ends the
 * tour both from Skip and from the last-page button.
 */
package onboarding

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.SolvoLiaColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Onboarding tour: a three-page pager with a Skip button on the first
 * pages, a row of page indicator dots and a primary button that moves to
 * the next page or finishes the tour on the last page.
 */
@Composable
fun OnboardingTourContent(
    pagerState: PagerState,
    scope: CoroutineScope,
    onSkip: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top bar — fixed height so the layout doesn't reflow when Skip
        // is hidden on the last page.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 14.dp)
                .height(36.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Skip shows only on pages 0 and 1, since the primary button already finishes the tour
            // on page 2.
            if (pagerState.currentPage < 2) {
                TextButton(
                    onClick = onSkip,
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    content = { SkipButtonContent() }
                )
            }
        }

        // weight(1f) gives the pager all vertical space left after the top bar, dots and button,
        // so pages shrink rather than pushing the button off screen.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
                // The pager supplies the page index; PagerPageContent draws content only for
                // indices 0 to 2.
                page ->
            PagerPageContent(page)
        }

            // Page indicator — custom dots, the active one wider and highlighted.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dot count is fixed at 3 rather than read from the pager state, so it has to
                // match the page count the caller gives its PagerState.
                val pageCount = 3
                for (i in 0 until pageCount) {
                    // Each dot animates its own width. Moving from page 0 to 1, dot 0 shrinks from
                    // 22dp to 8dp while dot 1 grows from 8dp to 22dp, and the label is unique per
                    // position.
                    val width by animateDpAsState(
                        targetValue = if (i == pagerState.currentPage) 22.dp else 8.dp,
                        label = "indicator-$i"
                    )
                    // Clipping an 8dp-tall box to CircleShape gives a circle at 8dp width and a
                    // rounded pill at 22dp.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .height(8.dp)
                            .width(width)
                            .clip(CircleShape)
                            .background(
                                if (i == pagerState.currentPage) SolvoLiaColors.Danger
                                      else SolvoLiaColors.softDivider
                            )
                    )
                }
            }

        // Primary action — next page, or finish the tour on the last page.
        Button(
            onClick = {
                if (pagerState.currentPage == 2) {
                    // Finishing reuses onSkip, so the caller handles skipping early and completing
                    // the tour the same way.
                    onSkip()
                } else {
                    // animateScrollToPage is a suspend call and onClick is not, so the scroll runs
                    // in the caller's scope; from page 0 it targets page 1.
                    scope.launch { ScrollToNextPage(pagerState) }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 28.dp)
                .height(54.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SolvoLiaColors.Danger,
                contentColor = Color.White
            ),
            content = { NextButtonContent(pagerState) }
        )
    }
}
