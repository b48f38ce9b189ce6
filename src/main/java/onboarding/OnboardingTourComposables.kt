/*
 * Draws a three-page onboarding tour in Jetpack Compose from static mock pictures, with no real
 * note data. OnboardingTourScreen remembers the pager state and a coroutine scope, then hands them
 * to OnboardingTourContent together with the caller's finish callback, which it passes as the skip
 * action. TourPage lays out one page as an illustration slot above a centred title and
 * description, and takes the illustration as a content lambda. The illustrations are built from
 * small shared pieces: a mock note card, placeholder text bars, tag pills, menu rows, action tiles
 * and template swatches, all coloured from SolvoLiaColors. Only the pager holds state; every other
 * function here is stateless and draws only what its parameters say.
 */
@file:JvmName("OnboardingTourComposables")

package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.PushPin as FilledPushPin
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.IosShare
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.PushPin as OutlinedPushPin
import androidx.compose.material.icons.outlined.TouchApp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.SolvoLiaColors

/**
 * 新手引导教程 composable 集合。
 */

@Composable
fun BodyLine(width: Dp) {
    // Grey bar that stands in for one line of body text: 7dp tall with 3dp rounded ends, in ink at
    // 28% alpha. Callers change only the width to form a ragged paragraph, for example 200, 220
    // and 160dp in NewNoteIllustration.
    Box(
        modifier = Modifier
            .width(width)
            .height(7.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(SolvoLiaColors.ink.copy(alpha = 0.28f)),
    )
}

/** 长按分享插画：模板条 + 卡片 + 浮层菜单（其一选中） + 手指。 */
@Composable
fun LongPressShareIllustration() {
    // This Box draws its children in the order they are declared. The template strip is lowest,
    // the card is over it, the menu is over the card and the finger is on top. Offsets are
    // measured from the centred position, so the menu at (56, -88) lands up and to the right of
    // centre, and the finger at (-68, 24) lands down and to the left.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // 底部模板条
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Four preview swatches, each a fixed colour with its label, 10dp apart along the
            // bottom edge.
            TemplateChip(Color(0xFFF5EBD6), "米色")
            TemplateChip(Color(0xFF2E2E33), "黑金")
            TemplateChip(Color(0xFFF2EDE0), "极简")
            TemplateChip(Color(0xFFDCC79E), "古籍")
        }

        // 笔记卡片
        Box(modifier = Modifier.offset(y = (-6).dp), contentAlignment = Alignment.TopStart) {
            // The -6dp offset moves the card 6dp above centre, away from the template strip
            // aligned to the bottom.
            MockNoteCard("笔记技巧 · 写给未来的自己", width = 240.dp)
        }

        // 浮层菜单（"生成分享卡片" 高亮）
        Column(
            modifier = Modifier
                .offset(x = 56.dp, y = (-88).dp)
                .width(180.dp)
                .shadow(
                    elevation = 12.dp,
                    shape = RoundedCornerShape(14.dp),
                    spotColor = SolvoLiaColors.paperShadow,
                )
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White, RoundedCornerShape(14.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the third row is selected, which gives it the filled highlight. Dividers 0.5dp
            // thick separate the rows inside the clipped white menu.
            MenuRow(icon = Icons.Outlined.OutlinedPushPin, label = "置顶", selected = false)
            HorizontalDivider(thickness = 0.5.dp, color = SolvoLiaColors.softDivider)
            MenuRow(icon = Icons.Outlined.ContentCopy, label = "复制", selected = false)
            HorizontalDivider(thickness = 0.5.dp, color = SolvoLiaColors.softDivider)
            MenuRow(icon = Icons.Outlined.Layers, label = "生成分享卡片", selected = true)
        }

        // 手指点按示意
        Box(
            modifier = Modifier.offset(x = (-68).dp, y = 24.dp).size(60.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Three concentric layers share one centre: a 60dp ring outlined at 40% alpha, a 36dp
            // disc at 18% alpha, and the 20dp touch icon. Each later layer paints over the ones
            // before it.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .border(2.dp, SolvoLiaColors.Danger.copy(alpha = 0.4f), CircleShape),
            )
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(SolvoLiaColors.Danger.copy(alpha = 0.18f)),
            )
            // contentDescription is null, so accessibility services treat this icon as decorative.
            // Every icon in these illustrations is passed null the same way.
            Icon(
                imageVector = Icons.Outlined.TouchApp,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = SolvoLiaColors.Danger,
            )
        }
    }
}

/**
 * One row of the mock context menu. The background comes after fillMaxWidth and before padding, so
 * a selected row's Danger fill spans the parent's full width, including the 12dp by 9dp inset. In
 * LongPressShareIllustration that width is the menu's 180dp. An unselected row stays transparent
 * and shows the menu's white background through it.
 */
@Composable
fun MenuRow(icon: ImageVector, label: String, selected: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) SolvoLiaColors.Danger else Color.Transparent)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // selected switches the colour scheme: a white icon and white text on Danger, or a Danger
        // icon and ink text on a transparent row.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (selected) Color.White else SolvoLiaColors.Danger,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            color = if (selected) Color.White else SolvoLiaColors.ink,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

/**
 * Fake note preview, used by two illustrations with different titles and widths. The shadow comes
 * before the clip in the modifier chain, so the shadow is drawn outside the rounded shape instead
 * of being cut off by it. The background follows the clip, and the 14dp padding comes last so the
 * surface colour also lies under the padding.
 */
@Composable
fun MockNoteCard(title: String, width: Dp) {
    Column(
        modifier = Modifier
            .width(width)
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(18.dp),
                spotColor = SolvoLiaColors.paperShadowSoft,
            )
            .clip(RoundedCornerShape(18.dp))
            .background(SolvoLiaColors.surface, RoundedCornerShape(18.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // maxLines = 1 cuts a long title to a single line, so the title never makes the card
        // taller.
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = SolvoLiaColors.ink,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
        Spacer(Modifier.height(8.dp))
        // Two placeholder lines. When i = 0 it draws a 180dp bar and then a 6dp gap. When i = 1 it
        // draws a 140dp bar with no gap, because the 8dp spacer that follows already separates it
        // from the footer.
        repeat(2) { i ->
            BodyLine(width = if (i == 0) 180.dp else 140.dp)
            if (i < 1) Spacer(Modifier.height(6.dp))
        }
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Footer row holding a fixed timestamp, a dot separator and two selected tags, 4dp
            // apart. Both texts use inkMuted at 65% alpha.
            Text("2 小时前", style = MaterialTheme.typography.labelSmall, color = SolvoLiaColors.inkMuted.copy(alpha = 0.65f))
            Text("·", style = MaterialTheme.typography.labelSmall, color = SolvoLiaColors.inkMuted.copy(alpha = 0.65f))
            TagPill("金句", selected = true)
            TagPill("感悟", selected = true)
        }
    }
}

/** 新建笔记插画：笔记纸 + 加号指向。 */
@Composable
fun NewNoteIllustration() {
    // The note paper is offset 18dp below centre, away from the plus button, which is aligned to
    // the top end of this Box.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // 笔记纸
        Column(
            modifier = Modifier
                .offset(y = 18.dp)
                .width(260.dp)
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(18.dp),
                    spotColor = SolvoLiaColors.paperShadowSoft,
                )
                .clip(RoundedCornerShape(18.dp))
                .background(SolvoLiaColors.surface, RoundedCornerShape(18.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Dark bar that stands in for the note title. At 11dp tall and 85% alpha it is heavier
            // than the 7dp BodyLine bars below it.
            Box(
                Modifier
                    .height(11.dp)
                    .width(130.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(SolvoLiaColors.ink.copy(alpha = 0.85f)),
            )
            Spacer(Modifier.height(10.dp))
            HorizontalDivider(thickness = 0.5.dp, color = SolvoLiaColors.softDivider)
            Spacer(Modifier.height(10.dp))
            // Three body lines of 200, 220 and 160dp with 7dp gaps between them look like a
            // paragraph whose last line is shorter.
            BodyLine(width = 200.dp)
            Spacer(Modifier.height(7.dp))
            BodyLine(width = 220.dp)
            Spacer(Modifier.height(7.dp))
            BodyLine(width = 160.dp)
            Spacer(Modifier.height(16.dp))
            // 底部标签
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Two selected tags and one unselected add-tag pill, which TagPill draws as an
                // outline with no fill.
                TagPill("灵感", selected = true)
                TagPill("想法", selected = true)
                TagPill("+ 加标签", selected = false)
            }
        }

        // 右上角向下"+"号
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Layered button: a faint 60dp ring around a solid 44dp Danger disc that holds a white
            // 22dp plus. The ring shows as a halo (60 - 44) / 2 = 8dp wide around the disc.
            Box(
                modifier = Modifier.size(60.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                        .border(2.dp, SolvoLiaColors.Danger.copy(alpha = 0.4f), CircleShape),
                )
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(SolvoLiaColors.Danger),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.White)
                }
            }
            Spacer(Modifier.height(2.dp))
            // Downward arrow 2dp below the button, at 70% alpha.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = SolvoLiaColors.Danger.copy(alpha = 0.7f),
            )
        }
    }
}

/**
 * Entry point of the tour. The pager state and the coroutine scope are both remembered, so the
 * current page survives recomposition, and coroutines launched in the scope are cancelled when the
 * screen leaves composition. onFinish is passed straight through as onSkip, so a skip reaches the
 * caller unchanged.
 */
@Composable
fun OnboardingTourScreen(
    onFinish: () -> Unit,
) {
    // The page count is fixed at three. The pager reads it through this lambda, so adding or
    // removing a tour page means changing this number.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val coroutineScope = rememberCoroutineScope()
    // The Surface fills the whole screen with the paper colour behind the tour content.
    Surface(modifier = Modifier.fillMaxSize(), color = SolvoLiaColors.paper) {
        OnboardingTourContent(
            pagerState = pagerState,
            scope = coroutineScope,
            onSkip = onFinish,
        )
    }
}

/**
 * Mock of swipe actions. One pill is pinned to the start edge and two to the end edge, each inset
 * 8dp. The note card is declared after them and centred, so it paints over any part of a pill it
 * overlaps.
 */
@Composable
fun SwipeIllustration() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            ActionPill(icon = Icons.Filled.FilledPushPin, label = "置顶", color = Color(0xFFF59E0B))
        }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            ActionPill(icon = Icons.Outlined.IosShare, label = "分享", color = SolvoLiaColors.Danger)
            ActionPill(icon = Icons.Filled.Delete, label = "删除", color = Color(0xFFD93D3D))
        }
        MockNoteCard(title = "心灵鸡汤美文", width = 220.dp)
        // The order of padding matters here. The 12dp bottom padding comes first, then the row
        // fills the width, then the 24dp horizontal padding insets its content. SpaceBetween
        // therefore places the forward arrow 24dp from the left edge and the back arrow 24dp from
        // the right edge.
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp).fillMaxWidth().padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(22.dp), tint = SolvoLiaColors.Danger.copy(alpha = 0.7f))
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, modifier = Modifier.size(22.dp), tint = SolvoLiaColors.Danger.copy(alpha = 0.7f))
        }
    }
}

/**
 * Fixed 64 by 84dp coloured tile with 14dp corners. A white icon sits over a white SemiBold label,
 * both centred, and the caller chooses the fill colour for each action.
 */
@Composable
@JvmName("ActionPill")
fun ActionPill(icon: ImageVector, label: String, color: Color) {
    Column(
        modifier = Modifier
            .width(64.dp)
            .height(84.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(color, RoundedCornerShape(14.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White)
        Spacer(Modifier.height(4.dp))
        Text(label, style = MaterialTheme.typography.labelSmall, color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Capsule label in two styles, chosen through then(). Selected gives an accentSoft fill with
 * Danger text; unselected draws only a 1dp softDivider outline with inkMuted text. Padding comes
 * last, so both the fill and the outline lie outside the 8dp by 3dp inset around the text.
 */
@Composable
fun TagPill(label: String, selected: Boolean) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .then(
                if (selected) Modifier.background(SolvoLiaColors.accentSoft, CircleShape)
                else Modifier.border(1.dp, SolvoLiaColors.softDivider, CircleShape),
            )
            .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
            color = if (selected) SolvoLiaColors.Danger else SolvoLiaColors.inkMuted,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Template swatch: a 38 by 50dp block of the given colour with 6dp corners and a 0.5dp softDivider
 * border, with its label 4dp below.
 */
@Composable
fun TemplateChip(color: Color, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        Box(
            modifier = Modifier
                .width(38.dp)
                .height(50.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(color, RoundedCornerShape(6.dp))
                .border(0.5.dp, SolvoLiaColors.softDivider, RoundedCornerShape(6.dp)),
        )
        Spacer(Modifier.height(4.dp))
        Text(label, style = MaterialTheme.typography.labelSmall, color = SolvoLiaColors.inkMuted)
    }
}

/**
 * One tour page. The content is centred in a full-width slot with a fixed height of 280dp, and a
 * bold centred title and a muted description follow below it. Illustrations that call fillMaxSize,
 * as the ones in this file do, take up exactly this slot.
 */
@Composable
fun TourPage(
    title: String,
    description: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .height(280.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
            color = SolvoLiaColors.ink,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 28.dp),
        )
        Spacer(Modifier.height(12.dp))
        // The description is inset 36dp on each side, 8dp more than the title's 28dp, so it wraps
        // in a narrower column.
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium,
            color = SolvoLiaColors.inkMuted,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 36.dp),
        )
        // The weighted spacer takes whatever height the fixed parts leave, which keeps the whole
        // block at the top of the page. When the page has no spare height, its share is zero.
        Spacer(Modifier.weight(1f))
    }
}
