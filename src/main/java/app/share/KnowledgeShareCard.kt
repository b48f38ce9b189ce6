/*
 * Renders a set of full-width Compose share cards: each stacks a note's text, a title or source
 * line and a date over its own background, and all but PostmarkCircle end with PromoFooter. Each
 * card takes two strings and an epoch-millisecond timestamp. The helpers at the bottom turn that
 * timestamp into text in the device's default time zone, and normalizeNoteText swaps blank input
 * for a placeholder on the most prominent line. Each outer Box is as tall as its Column, and
 * children declared later paint over earlier ones, so rules, canvases and frames are ordered
 * around the text on purpose. The only composition state is the remember-ed painters, while the
 * file-level colours are shared by several cards and shadowed by local ones in some.
 */
@file:JvmMultifileClass
@file:JvmName("KnowledgeShareCardKt")

package app.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.border
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppTheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// ── Colors ────────────────────────────────────────────────────────────────────
private val paperColor = Color(0xFFF5EBD6)
/**
 * Used for the large date, month and body text in MinimalWhiteCard and WarmPaperCard;
 * stampArchCard declares its own local inkColor, so changing this value does not reach that card.
 */
private val inkColor = Color(0xFF2D1C14)
/**
 * Used by MinimalWhiteCard only; it differs in case from mutedColor further down, which is a
 * separate declaration with the same value, so the two must be changed independently.
 */
private val MutedColor = Color(0xFF66594F)
/**
 * Tints every text and rule in FramedClassicCard (through pageColor) and the accents in
 * JournalCard; darkGoldCard shadows it with a local accentColor of its own.
 */
private val accentColor = Color(0xFFE0CD9F)
private val BorderColor = Color(0xFFFAF7F2)
private val accentBg = Color(0xFFEFE8D6)
private val Border = Color(0xFFF7EDD9)
private val BrickRed = Color(0xFFBC2E24)

// 竹林卡片：左侧竹竿、右上月牙，正文、标题与日期落款
@Composable
fun bambooGroveCard(
    title: String,
    body: String,
    noteTimestamp: Long,
) {
    // Palette local to this card; frond fills the moon disc and bg both paints the card and cuts
    // the crescent, so changing bg alone would expose the covering circle.
    val bg = Color(0xFFEAEFD9)
    val bambooGreen = Color(0xFF5C8052)
    val paleBamboo = Color(0xFF8CA77A)
    val inkWash = Color(0xFF212F22)
    val mist = Color(0xFF5B6B58)
    val frond = Color(0xFF333D33)

    // wrapContentHeight makes the card as tall as its Column child; the matchParentSize children
    // take that measured size afterwards without adding to it.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(bg)
    ) {
        // Draws the bamboo stalks. Arrangement.End with a 90dp end padding packs the 8+18+14+18+6
        // = 64dp cluster so that it spans 90 to 154dp from the right edge, for the full card
        // height.
        Row(modifier = Modifier
            .matchParentSize()
            .padding(end = 90.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxHeight inside a matchParentSize Row gives each stalk the card's full height,
            // however long the text grows.
            Box(modifier = Modifier.width(8.dp).fillMaxHeight().background(paleBamboo.copy(alpha = 0.4f)))
            Spacer(modifier = Modifier.width(18.dp))
            Box(modifier = Modifier.width(14.dp).fillMaxHeight().background(bambooGreen.copy(alpha = 0.55f)))
            Spacer(modifier = Modifier.width(18.dp))
            Box(modifier = Modifier.width(6.dp).fillMaxHeight().background(paleBamboo.copy(alpha = 0.32f)))
        }

        // 月亮：实心圆上叠一个底色圆，形成月牙
        Box(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 130.dp, end = 200.dp)
        ) {
            // The moon box sits top-start inside a container padded 130dp from the top and 200dp
            // from the right end, so the 130dp disc occupies 200 to 330dp from the right edge.
            Box(modifier = Modifier.size(130.dp).background(frond.copy(alpha = 0.85f), CircleShape))
            // Declared after the disc so it paints over it. It spans x −28..82 and y −8..102
            // inside the 130dp box, leaving only a crescent on the right and bottom; the part
            // outside the disc matches bg and so cannot be seen.
            Box(modifier = Modifier.size(110.dp).offset(x = (-28).dp, y = (-8).dp).background(bg, CircleShape))
        }

        // The 230dp end padding keeps text clear of the stalks, which end 154dp from the right.
        // The Column is declared last, so text that reaches the moon's 200–330dp band paints over
        // it.
        Column(horizontalAlignment = Alignment.Start, modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 96.dp, end = 230.dp, top = 132.dp, bottom = 132.dp)
        ) {
            // The body passes through normalizeNoteText here, so a blank body still shows the
            // placeholder as the headline.
            Text(
                text = normalizeNoteText(body),
                style = TextStyle(fontSize = 50.sp, fontFamily = AppTheme.fontFamily, letterSpacing = 12.sp),
                color = inkWash,
            )
            // The 18dp gap, a 120dp bar and a 110dp gap separate the headline from the title.
            Spacer(modifier = Modifier.height(18.dp))
            Box(modifier = Modifier.width(120.dp).height(2.dp).background(bambooGreen.copy(alpha = 0.6f)))
            Spacer(modifier = Modifier.height(110.dp))
            // fillMaxWidth lets long titles wrap across the whole text column; lineHeight 64sp
            // spaces the wrapped lines.
            Text(
                text = title,
                style = TextStyle(fontSize = 40.sp, lineHeight = 64.sp, fontFamily = AppTheme.fontFamily),
                color = inkWash,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(110.dp))
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Fixed glyph shown as a seal beside the two-line signature.
                Text(
                    text = "風",
                    style = TextStyle(fontSize = 52.sp, fontFamily = AppTheme.fontFamily),
                    color = bambooGreen.copy(alpha = 0.85f),
                )
                Column(horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "過 此 處",
                        style = TextStyle(fontSize = 24.sp, fontFamily = AppTheme.fontFamily, letterSpacing = 6.sp),
                        color = mist,
                    )
                    // Formatted on every recomposition from noteTimestamp; see formatExcerptDate
                    // for the pattern.
                    val excerptDate = formatExcerptDate(noteTimestamp)
                    Text(
                        text = excerptDate,
                        style = TextStyle(fontSize = 22.sp, fontFamily = AppTheme.fontFamily),
                        color = mist.copy(alpha = 0.78f),
                    )
                }
            }

            // The padding comes before height and background, so the box is 33dp tall but only its
            // bottom 1dp is painted: a rule 32dp below the signature.
            Box(modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(bambooGreen.copy(alpha = 0.36f))
            )
            // The raw body appears again here, cut to two lines. A blank body gives the
            // placeholder above but an empty line here.
            Text(
                text = body,
                style = TextStyle(fontSize = 24.sp, fontFamily = AppTheme.fontFamily),
                color = mist.copy(alpha = 0.8f),
                maxLines = 2,
                modifier = Modifier.padding(top = 18.dp),
            )
            // The colour is passed positionally and the modifier by name; the 22dp top padding
            // spaces the footer from the excerpt.
            PromoFooter(
                mist.copy(alpha = 0.85f),
                modifier = Modifier.padding(top = 22.dp),
            )
        }
    }
}

/**
 * Book-page card: a double-framed category header, the note between paired vertical rules, then
 * the category, the date and a square seal, and the footer.
 */
@Composable
internal fun ClassicalBookCard(
    note: String,
    category: String,
    createdAt: Long
) {
    // Palette local to this card; ornament drives the frames, the rules and the seal fill.
    val pageBg = Color(0xFFF1E8C8)
    val ornament = Color(0xFFA82720)
    val ink = Color(0xFF18130D)
    val muted = Color(0xFF564838)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(pageBg),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 96.dp, vertical = 120.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Header frame, 110dp tall with a 3dp outer border; contentAlignment centres both the
            // inner frame and the category text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .border(3.dp, ornament, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // Padding applied before border places this 1dp frame 8dp inside the outer one. It
                // is declared before the Text so the category paints above it.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(8.dp)
                        .border(1.dp, ornament.copy(alpha = 0.55f), RectangleShape)
                )
                // A normalized category shows the placeholder in the header when it is blank,
                // while the footer line at 263 shows the raw value.
                Text(
                    text = normalizeNoteText(category),
                    color = ornament,
                    style = TextStyle(fontSize = 32.sp, fontFamily = AppTheme.fontFamily, letterSpacing = 10.sp)
                )
            }

            Spacer(modifier = Modifier.height(60.dp))
            // The Text sets this Box's height, and the rule Row uses matchParentSize, so the rules
            // stretch exactly to the height of the note.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Vertical rule lines framing the note text on both sides
                Row(
                    modifier = Modifier.matchParentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Left pair: a 2dp rule, a 12dp gap and a 1dp rule. The weight(1f) spacer
                    // pushes the mirrored pair to the right edge, so each side uses 15dp of the
                    // Text's 60dp side padding.
                    Box(modifier = Modifier.width(2.dp).fillMaxHeight().background(ornament.copy(alpha = 0.78f)))
                    Spacer(modifier = Modifier.width(12.dp))
                    Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(ornament.copy(alpha = 0.4f)))
                    Spacer(modifier = Modifier.weight(1f))
                    Box(modifier = Modifier.width(1.dp).fillMaxHeight().background(ornament.copy(alpha = 0.4f)))
                    Spacer(modifier = Modifier.width(12.dp))
                    Box(modifier = Modifier.width(2.dp).fillMaxHeight().background(ornament.copy(alpha = 0.78f)))
                }
                // The note is shown unnormalized; an empty note collapses this Box to one empty
                // line, and the rules shrink with it.
                Text(
                    text = note,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 60.dp),
                    color = ink,
                    style = TextStyle(
                        fontSize = 44.sp,
                        fontFamily = AppTheme.fontFamily,
                        lineHeight = 70.sp
                    )
                )
            }
            // 76dp before the divider that separates the note from the metadata row.
            Spacer(modifier = Modifier.height(76.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ornament.copy(alpha = 0.4f))
            )

            // The Column's weight(1f) takes whatever width the 86dp seal leaves, so long
            // categories wrap instead of pushing the seal off the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The raw category, limited to two lines.
                    Text(
                        text = category,
                        color = muted,
                        maxLines = 2,
                        style = TextStyle(fontSize = 24.sp, fontFamily = AppTheme.fontFamily)
                    )
                    Text(
                        text = formatExcerptDate(createdAt),
                        color = muted.copy(alpha = 0.74f),
                        style = TextStyle(fontSize = 22.sp, fontFamily = AppTheme.fontFamily)
                    )
                }
                // rotate comes first in the chain, so the 86dp square, its fill and the glyph all
                // tilt 2° together; rotation does not change the square's layout bounds.
                Box(
                    modifier = Modifier
                        .rotate(2f)
                        .size(86.dp)
                        .background(ornament),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "记",
                        color = Color.White,
                        style = TextStyle(fontSize = 38.sp, fontFamily = FontFamily.Serif, fontWeight = FontWeight.Black)
                    )
                }
            }

            // The 26dp top padding spaces the footer below the metadata row.
            PromoFooter(
                color = muted.copy(alpha = 0.78f),
                modifier = Modifier.padding(top = 26.dp)
            )
        }
    }
}

val accentColor2 = Color(0xFF8FA8B8)

/**
 * Dark card with a vertical label, the subtitle, the title, the subtitle again prefixed with "/ ",
 * a rule and the footer; the body reads no date.
 */
@Composable
fun darkGoldCard(title: String, subtitle: String, dateMillis: Long) {
    // This local value shadows the file-level accentColor, so every tint in this card comes from
    // here.
    val accentColor = Color(0xFFB8965A)
    // The vertical gradient spans the card's measured height, so taller text stretches the
    // gradient rather than repeating it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Brush.verticalGradient(listOf(Color(0xFF332619), Color(0xFF0F1012)))),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 96.dp, vertical = 110.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The label's newlines stack three characters one per line at a 62sp line height; the
            // subtitle sits to its right, top-aligned, 30dp away.
            Row(horizontalArrangement = Arrangement.spacedBy(30.dp), verticalAlignment = Alignment.Top) {
                Text(
                    text = "见\n证\n者",
                    color = accentColor,
                    style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 50.sp, lineHeight = 62.sp)
                )
                Text(
                    text = subtitle,
                    color = accentColor.copy(alpha = 0.72f),
                    style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 26.sp)
                )
            }
            Spacer(Modifier.height(110.dp))
            // The title wraps across the full padded width.
            Text(
                text = title,
                color = accentColor,
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 42.sp, lineHeight = 66.sp),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(120.dp))
            // The second use of subtitle, prefixed with "/ " and capped at two lines.
            Text(
                text = "/ $subtitle",
                color = accentColor.copy(alpha = 0.86f),
                maxLines = 2,
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 32.sp)
            )
            // The 60dp top padding sits outside the painted 1dp line because background comes
            // after padding in the chain.
            Box(
                modifier = Modifier
                    .padding(top = 60.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(accentColor.copy(alpha = 0.28f))
            )
            PromoFooter(
                color = accentColor.copy(alpha = 0.85f),
                modifier = Modifier.padding(top = 36.dp)
            )
        }
    }
}

/**
 * Gradient card with a large opening quotation mark, the title, a short rule, the subtitle and the
 * footer; dateMillis is not read in the body.
 */
@Composable
fun dawnGradientCard(title: String, subtitle: String, dateMillis: Long) {
    // linearGradient without explicit start and end runs from the top-left corner to the
    // bottom-right of the drawn area, so the three stops blend diagonally across the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Brush.linearGradient(listOf(Color(0xFFFFCCAA), Color(0xFFF2BCD7), Color(0xFF9F99EB)))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 96.dp, vertical = 110.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // lineHeight equal to fontSize keeps the 200sp glyph's line box from adding extra
            // space above the title. The same dark colour literal recurs four times at different
            // alphas, so a colour change has to be made in every place.
            Text(
                text = "\u201C",
                color = Color(0xFF221C38).copy(alpha = 0.86f),
                style = TextStyle(fontSize = 200.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, lineHeight = 200.sp)
            )
            Spacer(Modifier.height(80.dp))
            Text(
                text = title,
                color = Color(0xFF221C38),
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 46.sp, lineHeight = 68.sp),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(120.dp))
            // A 156dp by 2dp rule; the subtitle below adds its own 24dp top padding.
            Box(
                modifier = Modifier
                    .width(156.dp)
                    .height(2.dp)
                    .background(Color(0xFF221C38).copy(alpha = 0.36f))
            )
            Text(
                text = subtitle,
                color = Color(0xFF221C38).copy(alpha = 0.86f),
                maxLines = 2,
                style = TextStyle(fontFamily = AppTheme.fontFamily, fontSize = 28.sp),
                modifier = Modifier.padding(top = 24.dp)
            )
            PromoFooter(
                color = Color(0xFF221C38).copy(alpha = 0.78f),
                modifier = Modifier.padding(top = 22.dp)
            )
        }
    }
}

/**
 * Dark framed card. Layers go in this order: gradient, inset glow panel, content column, then two
 * border frames declared last so they paint above everything. The header shows a glyph badge, a
 * fixed name and the date, followed by the title and the subtitle between hairlines.
 */
@Composable
fun FramedClassicCard(title: String, subtitle: String, date: Long) {
  val paperGradient = Brush.verticalGradient(
    listOf(
      Color(0xFF2E2921),
      Color(0xFF121214)
    )
  )
  val innerGlow = Brush.linearGradient(
    listOf(
      Color(0xFF38362F),
      Color(0xFF212121)
    )
  )
  // Alias for the file-level accentColor; each text, rule and frame in this card derives from it
  // with a different alpha.
  val pageColor = accentColor
  val titleScript = AppTheme.fontFamily
  // Computed once per composition and shown under the fixed name in the header.
  val dateText = formatExcerptDate(date)
  // Used as hairline.dp, giving 1dp for both dividers and the innermost frame.
  val hairline = 1f

  Box(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(paperGradient),
    contentAlignment = Alignment.TopStart
  ) {
    // matchParentSize lets the glow panel follow the Column's height; the 56dp padding insets it
    // from the outer gradient.
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(56.dp)
        .background(innerGlow)
    )

    // The 112dp horizontal and 110dp vertical padding keep the content inside the frames, whose
    // innermost edge is 67dp from the card edge (66dp padding plus the 1dp border).
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 112.dp, vertical = 110.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(34.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A 76dp circle at 15% alpha holds the glyph; CircleShape clips the fill to a disc.
        Box(
          modifier = Modifier
            .size(76.dp)
            .background(pageColor.copy(alpha = 0.15f), CircleShape),
          contentAlignment = Alignment.Center
        ) {
          Text(
            "记",
            color = pageColor,
            style = TextStyle(
              fontSize = 38.sp,
              fontFamily = titleScript
            )
          )
        }

        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
          Text(
            "爱记笔记",
            color = pageColor,
            style = TextStyle(
              fontSize = 40.sp,
              fontWeight = FontWeight.Bold,
              fontFamily = FontFamily.Serif
            )
          )
          Text(
            dateText,
            color = pageColor.copy(alpha = 0.72f),
            style = TextStyle(
              fontSize = 26.sp,
              fontFamily = titleScript
            )
          )
        }
      }

      // With 70dp padding on both sides of a 1dp line, this divider occupies 141dp of height.
      Box(
        modifier = Modifier
          .padding(vertical = 70.dp)
          .fillMaxWidth()
          .height(hairline.dp)
          .background(pageColor.copy(alpha = 0.16f))
      )

      // The title is start-aligned and wraps across the padded width at a 62sp line height.
      Text(
        title,
        modifier = Modifier.fillMaxWidth(),
        color = pageColor,
        style = TextStyle(
          fontSize = 40.sp,
          fontFamily = titleScript,
          lineHeight = 62.sp
        )
      )

      Spacer(Modifier.height(80.dp))

      // The subtitle is capped at two lines in a lighter tint than the title.
      Text(
        subtitle,
        color = pageColor.copy(alpha = 0.74f),
        style = TextStyle(
          fontSize = 24.sp,
          fontFamily = titleScript
        ),
        maxLines = 2
      )

      Box(
        modifier = Modifier
          .padding(vertical = 38.dp)
          .fillMaxWidth()
          .height(hairline.dp)
          .background(pageColor.copy(alpha = 0.16f))
      )

      // No modifier is passed here; the space above the footer comes from the previous rule's 38dp
      // bottom padding.
      PromoFooter(pageColor.copy(alpha = 0.78f))
    }

    // Outer frame: a 4dp border 52dp in from the card edge, which overlaps the glow panel's 56dp
    // inset edge.
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(52.dp)
        .border(4.dp, pageColor.copy(alpha = 0.24f), RectangleShape)
    )
    // Inner frame: a hairline 66dp in from the card edge, 14dp inside the outer frame.
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(66.dp)
        .border(hairline.dp, pageColor.copy(alpha = 0.18f), RectangleShape)
    )
  }
}

/**
 * Magazine-style card: a masthead, a heavy rule, a kicker row whose page number is the day of
 * month, a two-column spread (heading and title on the left, the `from` source on the right), a
 * footer row and the footer.
 */
@Composable
fun MagazineSpreadCard(title: String, from: String, dateMillis: Long) {
    val coverBackground = Color(0xFFF7F4ED)
    val ink = Color(0xFF1A1A1A)
    val accent = Color(0xFFC7332E)
    val muted = Color(0xFF615C56)
    // Font used for the quoted text and its source
    val editorialFont = AppTheme.fontFamily
    // The cover colour fills the whole card; all structure comes from the Column below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(coverBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 80.dp, vertical = 96.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pins the masthead and issue label to the two edges; Alignment.Bottom
            // lines up the bottoms of their different font sizes.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = "YES NOTE",
                    color = ink,
                    style = TextStyle(
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 4.sp
                    )
                )
                Text(
                    text = "ISSUE 23 · MAY 2026",
                    color = ink.copy(alpha = 0.7f),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif
                    )
                )
            }

            // A 4dp rule set 16dp below the masthead; its background follows the padding, so only
            // the 4dp strip is painted.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(ink)
            )

            // The 70dp bottom padding separates the kicker row from the spread.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 70.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "EXCERPT  ·  本 期 摘 录",
                    color = accent,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 2.sp
                    )
                )
                // The page number is the calendar day in the default time zone, unpadded, so a
                // timestamp on the 7th gives "PAGE 7".
                Text(
                    text = "PAGE ${getDayOfMonth(dateMillis)}",
                    color = accent,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 2.sp
                    )
                )
            }

            // The right column is a fixed 220dp; with the 38dp gap, the left column's weight(1f)
            // takes the remaining width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(38.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(28.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "摘 录",
                        color = ink,
                        style = TextStyle(
                            fontSize = 88.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                            letterSpacing = 8.sp
                        )
                    )
                    // A 110dp by 6dp accent bar between the heading and the title; the spacing
                    // comes from the Column's 28dp spacedBy.
                    Box(
                        modifier = Modifier
                            .width(110.dp)
                            .height(6.dp)
                            .background(accent)
                    )
                    // The title is shown as given, with no normalization, so an empty title leaves
                    // an empty slot under the bar.
                    Text(
                        text = title,
                        color = ink.copy(alpha = 0.92f),
                        style = TextStyle(
                            fontSize = 38.sp,
                            fontFamily = editorialFont,
                            lineHeight = 56.sp
                        )
                    )
                }

                Column(
                    modifier = Modifier.width(220.dp),
                    verticalArrangement = Arrangement.spacedBy(22.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "FROM",
                        color = accent,
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                            letterSpacing = 3.sp
                        )
                    )
                    // The `from` source is capped at four lines so that it fits the narrow 220dp
                    // column.
                    Text(
                        text = from,
                        color = ink,
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontFamily = editorialFont
                        ),
                        maxLines = 4
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(ink.copy(alpha = 0.36f))
                    )
                    // Fixed four-line text; lineHeight 28sp sets the spacing between its rows.
                    Text(
                        text = "MY NOTES\nDAILY\nJOURNEY\nYES NOTE",
                        color = ink.copy(alpha = 0.65f),
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                            letterSpacing = 2.sp,
                            lineHeight = 28.sp
                        )
                    )
                }
            }

            // 80dp before the rule that starts the footer row.
            Spacer(Modifier.height(80.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ink.copy(alpha = 0.4f))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "YES NOTE QUARTERLY",
                    color = muted,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif
                    )
                )
                // Repeats the same day-of-month value as the kicker's page number.
                Text(
                    text = "ISSUE 23  ·  P.${getDayOfMonth(dateMillis)}",
                    color = muted,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif
                    )
                )
            }

            PromoFooter(
                color = muted,
                modifier = Modifier.padding(top = 28.dp)
            )
        }
    }
}

// Date block on top, then the content text, the attribution and the footer mark.
@Composable
fun MinimalWhiteCard(
    content: String,
    attribution: String,
    dateMillis: Long,
) {
    // The white background is the only colour not taken from the file-level palette.
    val backgroundColor = Color.White
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(backgroundColor)) {
        // The Column has no vertical padding; spacers give 120dp above the date and 60dp below the
        // footer.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 94.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(120.dp))
            // The day of month as an unpadded number, for example "7", in 148sp heavy serif.
            Text(
                text = getDayOfMonth(dateMillis),
                color = inkColor,
                style = TextStyle(
                    fontSize = 148.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                ),
            )
            // The month and year in upper-case English from formatMonthYear, whatever the device
            // locale is.
            Text(
                text = formatMonthYear(dateMillis),
                modifier = Modifier.padding(top = 18.dp),
                color = inkColor.copy(alpha = 0.88f),
                style = TextStyle(fontSize = 46.sp, fontWeight = FontWeight.Black),
            )
            // The weekday name in Simplified Chinese from formatWeekday.
            Text(
                text = formatWeekday(dateMillis),
                modifier = Modifier.padding(top = 28.dp),
                color = MutedColor,
                style = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.SemiBold),
            )
            // fillMaxWidth makes the content span the padded width, so it stays start-aligned even
            // though the Column centres its children.
            Text(
                text = content,
                modifier = Modifier.fillMaxWidth().padding(top = 78.dp),
                color = inkColor,
                style = TextStyle(
                    fontSize = 42.sp,
                    fontFamily = AppTheme.fontFamily,
                    lineHeight = 62.sp,
                ),
            )
            Spacer(Modifier.height(120.dp))
            // Without fillMaxWidth this Text is only as wide as its content, and the Column
            // centres it; textAlign centres each line when it wraps to two lines.
            Text(
                text = attribution,
                color = MutedColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(fontSize = 27.sp, fontFamily = AppTheme.fontFamily),
            )
            // Both arguments are passed positionally, colour first and modifier second.
            PromoFooter(
                MutedColor.copy(alpha = 0.82f),
                Modifier.padding(top = 36.dp),
            )
            Spacer(Modifier.height(60.dp))
        }
    }
}

// Movie-poster style share card: header strip, note name, title, cast line and footer.
@Composable
fun moviePosterCard(title: String, noteName: String, dateMillis: Long) {
    // Palette local to this card: ink for the header text, gold for the strip and accents, cream
    // for the main text.
    val ink = Color(0xFF120F0D)
    val gold = Color(0xFFEDBC29)
    val cream = Color(0xFFF8EDD6)

    // Used only for the header strip's horizontal padding; the body Column uses 80dp.
    val padding = 32.dp

    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Brush.verticalGradient(listOf(Color(0xFF291A0F), Color(0xFF0A0806))))
    ) {
        Column(Modifier.fillMaxWidth().wrapContentHeight()) {
            // background comes before padding in the chain, so the gold fills the 18dp vertical
            // and 32dp horizontal padding as well as the text.
            Row(
                Modifier.fillMaxWidth().background(gold).padding(horizontal = padding, vertical = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("YES NOTE PRESENTS", color = ink, style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 6.sp))
                // The "issue" number is the day of month, for example "NO. 7".
                Text("NO. ${getDayOfMonth(dateMillis)}", color = ink, style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 4.sp))
            }

            Column(Modifier.fillMaxWidth().padding(horizontal = 80.dp)) {
                Spacer(Modifier.height(110.dp))

                // A blank noteName shows the placeholder; textAlign in the style together with
                // fillMaxWidth centres it across the padded width.
                Text(
                    normalizeNoteText(noteName),
                    modifier = Modifier.fillMaxWidth(),
                    color = cream,
                    style = TextStyle(
                        fontSize = 108.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 16.sp,
                        textAlign = TextAlign.Center,
                    ),
                )

                Text(
                    "THE WAY OF NOTING",
                    modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                    color = gold,
                    style = TextStyle(
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 8.sp,
                        textAlign = TextAlign.Center,
                    ),
                )

                Spacer(Modifier.height(110.dp))

                // Unlike the centred headings, the title uses the default start alignment.
                Text(
                    title,
                    modifier = Modifier.fillMaxWidth(),
                    color = cream,
                    style = TextStyle(
                        fontSize = 38.sp,
                        fontFamily = AppTheme.fontFamily,
                        lineHeight = 60.sp,
                    ),
                )

                Spacer(Modifier.height(90.dp))

                // A label followed by a 110dp gold hairline, centred vertically against each
                // other.
                Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("CAST", color = gold.copy(alpha = 0.92f), style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 3.sp))
                    Box(Modifier.width(110.dp).height(1.dp).background(gold.copy(alpha = 0.42f)))
                }
                Text("YOU · 灵感 · 时光", modifier = Modifier.padding(top = 14.dp), color = cream.copy(alpha = 0.86f), style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Serif))
                Text("DIRECTED BY YES NOTE STUDIO", modifier = Modifier.padding(top = 12.dp), color = cream.copy(alpha = 0.66f), style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 2.sp))

                Spacer(Modifier.height(90.dp))
                // A 4dp gold rule that opens the bottom credits row.
                Box(Modifier.fillMaxWidth().height(4.dp).background(gold))
                Row(Modifier.fillMaxWidth().padding(top = 20.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    // The raw noteName in title brackets, one line only; a blank name shows the
                    // brackets alone.
                    Text("《$noteName》", color = cream.copy(alpha = 0.60f), style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 2.sp), maxLines = 1)
                    Text("RATED W · 0–500 HRS", color = cream.copy(alpha = 0.60f), style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 2.sp))
                }
                // Colour and modifier are passed positionally; 80dp of spacer follows to close the
                // card.
                PromoFooter(cream.copy(alpha = 0.78f), Modifier.padding(top = 32.dp))

                Spacer(Modifier.height(80.dp))
            }
        }
    }
}

/**
 * Holds the same colour value as the private paperColor and CreamPaperColor, but as separate
 * declarations, so changing one leaves the others unchanged.
 */
val creamColor = Color(0xFFF5EBD6)

/**
 * Journal-style card on the file-level paperColor: a faint date line, an accent bar, a normalized
 * cursive title, the subtitle behind a large quotation mark, a fixed caption and the footer.
 */
@Composable
fun JournalCard(title: String, subtitle: String, timestamp: Long) {
    // Formatted once per composition with formatExcerptDate.
    val dateStr = formatExcerptDate(timestamp)

    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().background(paperColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.padding(horizontal = 80.dp, vertical = 100.dp)) {
            Text(dateStr.uppercase(), color = Color(0xFF1A1A1A).copy(alpha=0.3f), style = TextStyle(fontSize = 14.sp, letterSpacing = 2.sp, fontWeight = FontWeight.Black))
            Spacer(Modifier.height(12.dp))
            // A 40dp by 3dp accent bar under the date line.
            Box(Modifier.width(40.dp).height(3.dp).background(accentColor))
            
            Spacer(Modifier.height(40.dp))
            
            // A blank title shows the placeholder. FontFamily.Cursive is a generic family, so the
            // face shown depends on the device.
            Text(
                text = normalizeNoteText(title),
                color = Color(0xFF1A1A1A),
                style = TextStyle(fontSize = 48.sp, fontFamily = FontFamily.Cursive, fontWeight = FontWeight.Bold, lineHeight = 60.sp)
            )
            
            Spacer(Modifier.height(40.dp))

            Row(verticalAlignment = Alignment.Top) {
                 // lineHeight 60sp, below the 80sp font size, shortens the glyph's line box so it
                 // does not push the row taller than the subtitle needs.
                 Text("“", color = accentColor, style = TextStyle(fontSize = 80.sp, fontWeight = FontWeight.Black, lineHeight = 60.sp))
                 Spacer(Modifier.width(16.dp))
                 // The subtitle is not capped, so the row grows with it; the Row's Top alignment
                 // keeps the glyph level with the first line.
                 Text(
                    text = subtitle,
                    color = Color(0xFF2A2A2A),
                    style = TextStyle(fontSize = 28.sp, fontFamily = FontFamily.Serif, lineHeight = 42.sp)
                )
            }
            
            Spacer(Modifier.height(120.dp))
            
            Text("UNDER YES NOTE NOTES", color = accentColor, style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp))
            Spacer(Modifier.height(24.dp))
            // No modifier is passed; the 24dp spacer above provides the gap.
            PromoFooter(Color(0xFF1A1A1A).copy(alpha=0.5f))
        }
    }
}

// Circuit Board (Cyberpunk / Tech)
private val circuitDark = Color(0xFF061610)
private val circuitCyan = Color(0xFF00E5FF)
private val circuitGreen = Color(0xFF69F0AE)

/**
 * Night-sky card: a star field drawn on a Canvas behind the text, then a normalized subtitle as
 * headline, a fixed caption, the title, a short rule, the raw subtitle, the date and the footer.
 */
@Composable
fun NightSkyCard(title: String, subtitle: String, timestamp: Long) {
    // Local palette: starColor for the text, and gold and purple passed to the star painter.
    val starColor = Color(0xFFF2EDDC)
    val gold = Color(0xFFFAEBC1)
    val purple = Color(0xFFC7C7EB)
    // Four stops spread evenly down the card's height.
    val sky = Brush.verticalGradient(listOf(Color(0xFF382E5C), Color(0xFF1A214D), Color(0xFF101739),Color(0xFF080D24)))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(sky),
        contentAlignment = Alignment.TopStart,
    ) {
        // Star field drawn behind the text, in gold and purple
        val starsPainter: DrawScope.() -> Unit = remember {
            { NetworkPainter(gold, purple, 0)(this) }
        }
        // Declared before the Column, so the text paints over the star field. The remembered
        // lambda calls NetworkPainter(gold, purple, 0) and runs the result against this DrawScope
        // on every draw pass.
        Canvas(modifier = Modifier.matchParentSize(), onDraw = starsPainter)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 100.dp, vertical =120.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The subtitle becomes the headline; when it is blank the placeholder appears here,
            // while the raw copy at 1018 stays empty.
            Text(
                text = normalizeNoteText(subtitle),
                color = starColor,
                style =TextStyle(fontSize = 50.sp, fontFamily = FontFamily.Serif, fontWeight = FontWeight.Black, letterSpacing = 18.sp)
            )
            
            Spacer(Modifier.height(12.dp))

            Text(
                text = "UNDER YES NOTE SKY",
                color = gold.copy(alpha=0.8f),
                style =TextStyle(fontSize = 20.sp, fontFamily = FontFamily.Serif, fontWeight = FontWeight.Black, letterSpacing = 4.sp)

            )

            // A 200dp gap between the caption block and the title.
            Spacer(Modifier.height(200.dp))

            Text(
                text = title,
                color = starColor,
                style = TextStyle(fontSize = 38.sp, fontFamily = AppTheme.fontFamily, lineHeight = 60.sp),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(Modifier.height(110.dp))

            // A 120dp hairline at 30% alpha that sets off the closing metadata.
            Box(Modifier.width(120.dp).height(1.dp).background(starColor.copy(alpha=0.3f)))

            // Shared top padding for the subtitle and the footer, so both gaps change together.
            val commonPadding = 22.dp
            // The raw subtitle, capped at two lines.
            Text(
                text = subtitle,
                color = starColor.copy(alpha = 0.78f),
                style = TextStyle(fontSize = 26.sp, fontFamily = AppTheme.fontFamily),
                maxLines = 2,
                modifier = Modifier.padding(top = commonPadding)
            )
            // The same formatExcerptDate string as the other cards, shown 8dp below the subtitle.
            val excerptDate = formatExcerptDate(timestamp)
            Text(
                text = excerptDate,
                color = starColor.copy(alpha = 0.56f),
                style = TextStyle(fontSize = 22.sp, fontFamily = AppTheme.fontFamily),
                modifier = Modifier.padding(top = 8.dp)
            )

            PromoFooter(starColor.copy(alpha = 0.74f), modifier = Modifier.padding(top = commonPadding))
        }
    }
}

/**
 * Draws a 138dp postmark: a painted ring with a label, a 50dp bar and a sub-label stacked in the
 * centre, all tilted by rotation degrees. stampArchCard places two of these with opposite tilts.
 */
@Composable
@JvmName("PostmarkCircle")
fun PostmarkCircle(
    label: String,
    subLabel: String,
    color: Color,
    rotation: Float
) {
    // rotate applies to the whole box, so the ring and the text turn together; the 138dp layout
    // size is not affected.
    Box(
        modifier = Modifier
            .size(138.dp)
            .rotate(rotation),
        contentAlignment = Alignment.Center
    ) {
        // The ring drawer is rebuilt only when the stamp colour changes
        val ring = remember(color) { IconPainter(color, 5) }
        // Declared before the Column, so the labels paint over the ring. onDraw must be a
        // DrawScope receiver function, which the remembered IconPainter(color, 5) value supplies.
        Canvas(modifier = Modifier.matchParentSize(), onDraw = ring)

        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label, 5dp above the bar through spacedBy; it is not clipped, so a long label
            // can extend past the ring.
            Text(
                text = label,
                color = color,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                    letterSpacing = 1.5.sp
                )
            )
            Box(Modifier.width(50.dp).height(2.dp).background(color))
            // The sub-label uses the same colour at a smaller 12sp size.
            Text(
                text = subLabel,
                color = color,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 1.sp
                )
            )
        }
    }
}

/**
 * Centred botanical card: a painted background from NetworkPainter, a heading with a diamond
 * ornament, the centred title, a date line, the summary, a painted separator, a fixed name and the
 * footer.
 */
@Composable
fun PressedFlowerCard(
    title: String,
    summary: String,
    date: Long
) {
    // Local palette: ink tints the heading, the ornament and both painters; petal colours the
    // title and the name; muted is for the metadata.
    val paper = Color(0xFFEDEDD9)
    val petal = Color(0xFF3A4533)
    val ink = Color(0xFFC7857F)
    val muted = Color(0xFF747565)
    val mainFont = AppTheme.fontFamily

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(paper),
        contentAlignment = Alignment.TopStart
    ) {
        // remember has no key, so this painter is built once for as long as the card stays in
        // composition, even if the palette locals change. The third argument is 1, while
        // NightSkyCard passes 0.
        val flowerStroke = remember { NetworkPainter(ink, petal, 1) }
        // Declared before the Column, so all text paints over the background drawing.
        Canvas(modifier = Modifier.matchParentSize(), onDraw = flowerStroke)

        // The Column has no vertical padding; spacers give 110dp at the top and 90dp at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(110.dp))

            Text(
                text = "题  记",
                color = ink,
                style = TextStyle(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                    letterSpacing = 8.sp
                )
            )
            // Two 110dp hairlines flank a 10dp square turned 45° into a diamond, with 14dp gaps
            // between them.
            Row(
                modifier = Modifier.padding(top = 22.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier.width(110.dp).height(1.dp).background(ink.copy(alpha = 0.45f)))
                Box(Modifier.size(10.dp).rotate(45f).background(ink.copy(alpha = 0.78f)))
                Box(Modifier.width(110.dp).height(1.dp).background(ink.copy(alpha = 0.45f)))
            }

            Spacer(modifier = Modifier.height(70.dp))

            // The title is centred through textAlign and fillMaxWidth, so wrapped lines also
            // centre.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = petal,
                style = TextStyle(
                    fontSize = 36.sp,
                    fontFamily = mainFont,
                    textAlign = TextAlign.Center,
                    lineHeight = 58.sp
                )
            )

            Spacer(modifier = Modifier.height(80.dp))

            // Joins the upper-case English month and year with the unpadded day of month,
            // separated by a middle dot.
            Text(
                text = "${formatMonthYear(date)} · ${getDayOfMonth(date)}",
                color = muted,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 3.sp
                )
            )

            // The summary is centred and capped at two lines.
            Text(
                text = summary,
                modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                color = muted,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = mainFont,
                    textAlign = TextAlign.Center
                ),
                maxLines = 2
            )

            Spacer(modifier = Modifier.height(36.dp))

            // Also remembered without a key; IconPainter(ink, 6) draws into the full-width canvas
            // that is 2dp high.
            val separateLine = remember { IconPainter(ink, 6) }
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                onDraw = separateLine
            )

            Spacer(modifier = Modifier.height(36.dp))

            Text(
                text = "爱记笔记",
                color = petal.copy(alpha = 0.85f),
                style = TextStyle(
                    fontSize = 26.sp,
                    fontFamily = mainFont
                )
            )

            // Both arguments are passed positionally; a 90dp spacer closes the card.
            PromoFooter(muted, Modifier.padding(top = 20.dp))
            Spacer(modifier = Modifier.height(90.dp))
        }
    }
}

val CreamPaperColor = Color(0xFFF5EBD6)

/**
 * Clock-and-postmark card: an outer frame, an arch above a clock dial with four numerals, the
 * centred title, two PostmarkCircle stamps, a fixed name, the caption and the footer.
 */
@Composable
fun stampArchCard(title: String, caption: String, timestamp: Long) {
    // These locals shadow the file-level paperColor, inkColor and mutedColor, so this card's
    // palette is independent of theirs.
    val paperColor = Color(0xFFF6EAD5)
    val inkColor = Color(0xFF5C3B24)
    val stampColor = Color(0xFFC77A5E)
    val mutedColor = Color(0xFF9A7B61)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(paperColor)
    ) {
        // Outer frame around the whole card
        Canvas(modifier = Modifier.matchParentSize().padding(36.dp)) {
            // With no size given, the rectangle covers the whole canvas, which is the card inset
            // by 36dp. The 2dp stroke is centred on that edge.
            drawRect(color = inkColor, style = Stroke(width = 2.dp.toPx()))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Column has no vertical padding; spacers give 90dp at the top and bottom.
            Spacer(Modifier.height(90.dp))
            // A fixed 520 by 420dp area for the arch; the dial is centred inside it through
            // contentAlignment.
            Box(
                modifier = Modifier.width(520.dp).height(420.dp),
                contentAlignment = Alignment.Center
            ) {
                // Arch behind the dial
                Canvas(modifier = Modifier.matchParentSize()) {
                    // With the default bounds, the oval is the full 520 by 420dp canvas. Starting
                    // at 180° (9 o'clock) and sweeping 180° clockwise through 12 o'clock draws the
                    // upper half, rising 210dp from the box's midline.
                    drawArc(
                        color = inkColor,
                        startAngle = 180f,
                        sweepAngle = 180f,
                        useCenter = false,
                        style = Stroke(width = 3.dp.toPx())
                    )
                }
                // offset moves the 260dp dial 60dp down without changing its layout size, so it
                // sits lower under the arch.
                Box(
                    modifier = Modifier.size(260.dp).offset(y = 60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Clock dial
                    Canvas(modifier = Modifier.matchParentSize()) {
                        // The default radius is half the smaller side, 130dp, centred in the 260dp
                        // box.
                        drawCircle(color = inkColor, style = Stroke(width = 2.dp.toPx()))
                    }
                    val numeralStyle = TextStyle(
                        color = inkColor.copy(alpha = 0.78f),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif
                    )
                    // Each numeral is centred in the dial and then shifted 100dp toward its
                    // quarter, which keeps it inside the 130dp ring.
                    Text("XII", modifier = Modifier.offset(y = (-100).dp), style = numeralStyle)
                    Text("III", modifier = Modifier.offset(x = 100.dp), style = numeralStyle)
                    Text("VI", modifier = Modifier.offset(y = 100.dp), style = numeralStyle)
                    Text("IX", modifier = Modifier.offset(x = (-100).dp), style = numeralStyle)
                }
            }
            Spacer(Modifier.height(56.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = inkColor,
                style = TextStyle(
                    fontSize = 36.sp,
                    fontFamily = AppTheme.fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 56.sp
                )
            )
            Spacer(Modifier.height(56.dp))
            // Two stamps 56dp apart, tilted −6° and 5°, so they lean away from each other.
            Row(horizontalArrangement = Arrangement.spacedBy(56.dp)) {
                // The first stamp pairs a fixed label with the month and year; the second shows
                // the weekday over the day of month.
                PostmarkCircle("POSTMARK", formatMonthYear(timestamp), stampColor, -6f)
                PostmarkCircle(formatWeekday(timestamp), getDayOfMonth(timestamp), stampColor, 5f)
            }
            Spacer(Modifier.height(50.dp))
            Text(
                text = "拾页手账",
                color = inkColor.copy(alpha = 0.9f),
                style = TextStyle(fontSize = 28.sp, fontFamily = AppTheme.fontFamily)
            )
            // softWrap = false lays the caption out on one line, and text past the card width is
            // clipped.
            Text(
                text = caption,
                modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                color = mutedColor,
                softWrap = false,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = AppTheme.fontFamily,
                    textAlign = TextAlign.Center
                )
            )
            PromoFooter(mutedColor, Modifier.padding(top = 28.dp))
            Spacer(Modifier.height(90.dp))
        }
    }
}

/**
 * Used by WarmPaperCard; it is separate from MutedColor above despite having the same value.
 */
private val mutedColor = Color(0xFF66594F)

/**
 * Warm-paper card built on the file-level paperColor and inkColor: a large day number, the month
 * and year, the weekday, the title, and the subtitle twice before the footer.
 */
@Composable
fun WarmPaperCard(title: String, subtitle: String, dateMillis: Long) {
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(paperColor)) {
        // The sizes and gaps are collected as locals. dividerGap serves both as the top margin and
        // as the gap after the title, so changing it moves both.
        val outerPad = 96.dp
        val titleSize = 42.sp
        val titleLineHeight = 62.sp
        val bodySize = 32.sp
        val metaSize = 28.sp
        val hugeDateSize = 152.sp
        val monthSize = 50.sp
        val weekdaySize = 30.sp
        val titleGap = 80.dp
        val dividerGap = 120.dp
        val footerGap = 44.dp

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = outerPad), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            Spacer(modifier = Modifier.height(dividerGap))
            // The day of month, unpadded, in 152sp heavy serif.
            Text(text = getDayOfMonth(dateMillis), color = inkColor, style = TextStyle(fontSize = hugeDateSize, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif))
            Text(text = formatMonthYear(dateMillis), modifier = Modifier.padding(top = 18.dp), color = inkColor.copy(alpha = 0.88f), style = TextStyle(fontSize = monthSize, fontWeight = FontWeight.Black))
            Text(text = formatWeekday(dateMillis), modifier = Modifier.padding(top = 30.dp), color = mutedColor, style = TextStyle(fontSize = weekdaySize, fontWeight = FontWeight.SemiBold))

            val sansFormat = AppTheme.fontFamily

            // fillMaxWidth leaves the title start-aligned even though the Column centres its
            // children.
            Text(text = title, modifier = Modifier.fillMaxWidth().padding(top = titleGap), style = TextStyle(color = inkColor, fontSize = titleSize, fontFamily = sansFormat, lineHeight = titleLineHeight))
            Spacer(modifier = Modifier.height(dividerGap))

            // The subtitle in body size; it has no width modifier, so it is centred as a block.
            Text(text = subtitle, color = inkColor.copy(alpha = 0.90f), style = TextStyle(fontSize = bodySize, fontFamily = sansFormat))
            // The subtitle again, muted and capped at two lines; textAlign centres each wrapped
            // line.
            Text(text = subtitle, modifier = Modifier.padding(top = 14.dp), color = mutedColor, textAlign = TextAlign.Center, maxLines = 2, style = TextStyle(fontSize = metaSize, fontFamily = sansFormat))
            // A 60dp spacer follows to close the card.
            PromoFooter(color = mutedColor.copy(alpha = 0.86f), modifier = Modifier.padding(top = footerGap))
            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

/**
 * Produces a fixed Chinese prefix, a space and the date in the default time zone, with the month
 * and day unpadded, so month 3 day 7 reads 3/7. A new formatter is built on each call, so no
 * formatter state is kept between calls.
 */
fun formatExcerptDate(millis: Long): String {
    val formatter = SimpleDateFormat("yyyy/M/d", Locale.SIMPLIFIED_CHINESE)
    return "摘录于 ${formatter.format(Date(millis))}"
}

/**
 * Reads the calendar day in the default time zone and locale; the result is "1" to "31" with no
 * zero padding.
 */
fun getDayOfMonth(millis: Long): String {
    val calendar = java.util.Calendar.getInstance()
    calendar.timeInMillis = millis
    return calendar.get(java.util.Calendar.DAY_OF_MONTH).toString()
}

/**
 * Trims surrounding whitespace; if nothing remains, it returns the fixed placeholder instead. For
 * example, "  note " becomes "note", and "   " becomes the placeholder.
 */
fun normalizeNoteText(text: String): String {
    return text.trim().ifEmpty { "值得回味的笔记" }
}

/**
 * Gives a three-letter English month and four-digit year, upper-cased with Locale.US so that the
 * output does not depend on the device language. The time zone is still the device default.
 */
fun formatMonthYear(millis: Long): String {
    val formatter = SimpleDateFormat("MMM yyyy", Locale.US)
    return formatter.format(Date(millis)).uppercase(Locale.US)
}

/**
 * Gives the full weekday name in Simplified Chinese for any device locale, with the day taken from
 * the default time zone.
 */
fun formatWeekday(millis: Long): String {
    val formatter = SimpleDateFormat("EEEE", Locale.SIMPLIFIED_CHINESE)
    return formatter.format(Date(millis))
}
