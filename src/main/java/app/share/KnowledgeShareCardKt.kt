/*
 * Builds fixed-width share images of a note. KnowledgeShareCard takes a CardState, the note text,
 * a title and a timestamp, and forwards all three to the card composable chosen for that state.
 * Each card shown here is its own Compose tree: text laid over painted backgrounds, small
 * DrawScope drawings for ornaments, and shared helpers such as PromoFooter, getDayOfMonth and
 * formatMonthYear. The cards share nothing except the top-level palette values. Order matters only
 * in the usual Compose way, where later children and later draw calls paint over earlier ones. The
 * @file annotations place these top-level functions in the KnowledgeShareCardKt JVM facade, which
 * other files annotated with the same JvmName can add to.
 */
@file:JvmMultifileClass
@file:JvmName("KnowledgeShareCardKt")

package app.share

import app.ui.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.PathEffect

/**
 * Picks the layout for the given theme and wraps it in a box 1080 dp wide whose height follows its
 * content. The exported image keeps a fixed width, and longer text only makes it taller.
 */
@Composable
fun KnowledgeShareCard(
    theme: CardState,
    text: String,
    title: String,
    dateMillis: Long,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before width(1080.dp), so anything it adds is applied outside
    // that width setting.
    val contentModifier = modifier
        .width(1080.dp)
        .wrapContentHeight()
    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Every branch passes the same three values by position. Several states draw a composable
        // whose name differs from the state: DIARY_PAPER draws PolaroidCard, VINTAGE_PHOTO draws
        // MagazineSpreadCard and LETTER_PAPER draws NewspaperFrontPage.
        when (theme) {
            CardState.WARM_PAPER -> WarmPaperCard(text, title, dateMillis)
            CardState.SHORT_STORY -> ClassicalBookCard(text, title, dateMillis)
            CardState.PRESSED_FLOWER -> PressedFlowerCard(text, title, dateMillis)
            CardState.BAMBOO_GROVE -> bambooGroveCard(text, title, dateMillis)
            CardState.MOVIE_POSTER -> moviePosterCard(text, title, dateMillis)
            CardState.NIGHT_SKY -> NightSkyCard(text, title, dateMillis)
            CardState.DAWN_GRADIENT -> dawnGradientCard(text, title, dateMillis)
            CardState.DIARY_PAPER -> PolaroidCard(text, title, dateMillis)
            CardState.VINTAGE_PHOTO -> MagazineSpreadCard(text, title, dateMillis)
            // NewspaperFrontPage declares its parameters as title, quote, dateMillis. Here the
            // note text therefore goes into its title parameter and the note title into quote.
            CardState.LETTER_PAPER -> NewspaperFrontPage(text, title, dateMillis)
            CardState.NEON_DARK -> darkGoldCard(text, title, dateMillis)
            CardState.MINIMAL_WHITE -> MinimalWhiteCard(text, title, dateMillis)
            CardState.SEAL_RED -> sealRedCard(text, title, dateMillis)
            CardState.STAMP_ARCH -> stampArchCard(text, title, dateMillis)
            CardState.DRAWN_FRAME -> FramedClassicCard(text, title, dateMillis)
            // travelTicketCard declares title, origin, dateMillis, so the note text goes in as its
            // title and the note title as origin.
            CardState.TRAVEL_TICKET -> travelTicketCard(text, title, dateMillis)
            CardState.LAMP_LIT_READING -> LampLitReadingCard(text, title, dateMillis)
        }
    }
}

/**
 * File-level palette used by NewspaperFrontPage: a warm paper background, a near-black ink and a
 * muted brown for secondary labels.
 */
private val paperColor = Color(0xFFF5EBD6)
private val inkColor = Color(0xFF2D1C14)
private val MutedColor = Color(0xFF66594F)

@Composable
@JvmName("lampLitReadingCard")
fun LampLitReadingCard(text: String, title: String, dateMillis: Long) {
    val bg = Brush.verticalGradient(listOf(Color(0xFF24170F), Color(0xFF0A0806)))
    val ember = Color(0xFFFFA64C)
    val bone = Color(0xFFF5DFB7)
    val muted = Color(0xFFAD9476)
    // The glow's centre and radius are in pixels of the drawing area, not dp, so the brightest
    // point sits in the horizontal middle only when the box is 1080 px wide. The three colours
    // spread evenly over the radius: alpha 0.62 at the centre, 0.20 at 270 px and transparent from
    // 540 px out.
    val lampGlow = Brush.radialGradient(
        colors = listOf(
            ember.copy(alpha = 0.62f),
            ember.copy(alpha = 0.20f),
            Color.Transparent
        ),
        center = Offset(540f, 600f),
        radius = 540f
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(bg)
    ) {
        // matchParentSize sizes this layer to the box after the column has been measured, so the
        // glow covers the whole card without adding height. It is declared first, so it is drawn
        // under the text.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(lampGlow)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 110.dp, vertical = 120.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Lamp shade made of two flattened arcs that share the centre (cx, cy). The inner
                // oval is 2r wide and 1.16r tall with its top at cy − 0.58r. The outer oval is
                // 2.5r by 1.44r with its top at cy − 0.72r. In a canvas 128 px wide and 70 px
                // tall, r = 40.96 and cy = 26.6.
                Canvas(modifier = Modifier.size(128.dp, 70.dp)) {
                    val cx = size.width / 2f
                    val cy = size.height * 0.38f
                    val radius = size.width * 0.32f
                    val sweep = 200f
                    // Angles run clockwise from three o'clock, so −90° points straight up. Here
                    // start = −90 − 100 = −190°, and a 200° sweep ends at +10°. The arc is centred
                    // on the top and reaches 10° below horizontal on each side.
                    val start = -90f - sweep / 2f
                    // The stroke is 6 px whatever the screen density. Butt caps end the arc
                    // exactly at its start and end angles.
                    val stroke = androidx.compose.ui.graphics.drawscope.Stroke(
                        width = 6f,
                        cap = androidx.compose.ui.graphics.StrokeCap.Butt
                    )
                    val color = ember
                    drawArc(
                        color = color.copy(alpha = 0.45f),
                        startAngle = start,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = androidx.compose.ui.geometry.Offset(cx - radius, cy - radius * 0.58f),
                        size = androidx.compose.ui.geometry.Size(radius * 2f, radius * 1.16f),
                        style = stroke
                    )
                    drawArc(
                        color = color.copy(alpha = 0.20f),
                        startAngle = start,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = androidx.compose.ui.geometry.Offset(cx - radius * 1.25f, cy - radius * 0.72f),
                        size = androidx.compose.ui.geometry.Size(radius * 2.5f, radius * 1.44f),
                        style = stroke
                    )
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            // Thin stem under the shade. The full-width box with Center alignment keeps it in line
            // with the arcs.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(36.dp)
                        .background(ember.copy(alpha = 0.48f))
                )
            }
            Spacer(modifier = Modifier.height(30.dp))

            // The title goes through normalizeNoteText and is centred with wide 18 sp letter
            // spacing. The caption further down repeats the raw title in a smaller size.
            Text(
                text = normalizeNoteText(title),
                modifier = Modifier.fillMaxWidth(),
                color = ember,
                style = TextStyle(
                    fontSize = 56.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                    letterSpacing = 18.sp,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(90.dp))

            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = bone,
                style = TextStyle(
                    fontSize = 40.sp,
                    fontFamily = AppTheme.fontFamily,
                    lineHeight = 62.sp
                )
            )
            Spacer(modifier = Modifier.height(100.dp))
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(1.dp)
                    .background(ember.copy(alpha = 0.55f))
            )
            // Caption block: the raw title limited to two lines, then the formatted date, then the
            // footer, all below a short ember rule.
            Text(
                text = title,
                modifier = Modifier.padding(top = 24.dp),
                color = muted,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 26.sp,
                    fontFamily = AppTheme.fontFamily
                )
            )
            Text(
                text = formatExcerptDate(dateMillis),
                modifier = Modifier.padding(top = 6.dp),
                color = muted.copy(alpha = 0.8f),
                style = TextStyle(
                    fontSize = 22.sp,
                    fontFamily = AppTheme.fontFamily
                )
            )
            PromoFooter(muted, modifier = Modifier.padding(top = 28.dp))
        }
    }
}

/**
 * Newspaper-style card on the shared paper colour. From top to bottom: a masthead row with a full
 * uppercase date, a heavy rule, a row of three labels and the quote as a large centred headline.
 * Then come a boxed tag, a two-column section with static labels on the left and the title plus a
 * short excerpt on the right, and a closing rule with a footer row.
 */
@Composable
fun NewspaperFrontPage(
    title: String,
    quote: String,
    dateMillis: Long,
) {
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(paperColor)) {
        // The headline uses a one-line copy of quote, while the excerpt lower down shows quote
        // unchanged, so line breaks survive only in the excerpt.
        val newsQuote = quote.flattenToOneLine()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 72.dp, vertical = 74.dp),
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

                ) {

                Text(
                    text = "YES NOTE",
                    color = inkColor.copy(alpha = 0.88f),
                    style = TextStyle(
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Serif,
                    ),
                )
                // The weighted spacer takes all leftover width and pushes the date to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                // The pattern gives the full weekday, short month, day and four-digit year in US
                // English, formatted in the default time zone and then uppercased. A new formatter
                // is built on every recomposition.
                Text(
                    text = SimpleDateFormat("EEEE, MMM d, yyyy", Locale.US).format(Date(dateMillis))
                        .uppercase(Locale.US),
                    color = MutedColor,
                    style = TextStyle(
                        fontSize = 25.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif,
                    ),
                )

            }
            // Padding comes before height and background, so the 22 dp gap above stays clear and
            // only the 5 dp band below it is filled with ink.
            Box(
                modifier = Modifier
                    .padding(top = 22.dp)
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(inkColor.copy(alpha = 0.86f)),
            )
            Row(
                modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Three fixed labels. SpaceEvenly splits the free width equally before, between
                // and after them.
                listOf("爱记笔记 · 日报", "本期摘录", "0-500 HOURS").forEach { label ->
                    Text(
                        text = label,
                        color = MutedColor,
                        style = TextStyle(
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily.Serif,
                        ),
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(inkColor.copy(alpha = 0.42f)),
            )

            // Headline at 72 sp with a 92 sp line height. A long quote wraps into several centred
            // lines and makes the card taller.
            Text(
                text = newsQuote,
                color = inkColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 60.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    fontSize = 72.sp,
                    lineHeight = 92.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily.Serif,
                ),
            )

            // The first padding is the outer margin and the background fills only what is inside
            // it. The second padding then insets the text within that ink block, giving a solid
            // label. align(CenterHorizontally) is available because this Box is a direct child of
            // the Column.
            Box(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(inkColor)
                    .padding(horizontal = 14.dp, vertical = 7.dp),
            ) {
                Text(
                    text = "FROM THE BOOK",
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 2.sp,
                    ),
                )
            }

            // The left column is fixed at 150 dp. The right one takes the remaining width through
            // weight(1f), after the 38 dp gap.
            Row(
                modifier = Modifier.padding(top = 70.dp),
                horizontalArrangement = Arrangement.spacedBy(38.dp),
            ) {
                Column(
                    modifier = Modifier.width(150.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    Text(
                        text = "INSIDE",
                        color = inkColor.copy(alpha = 0.82f),
                        style = TextStyle(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = FontFamily.Serif,
                        ),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(inkColor.copy(alpha = 0.42f)),
                    )
                    Text(
                        text = "写下\n标注\n分享\n回望",
                        color = inkColor.copy(alpha = 0.82f),
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontFamily = AppTheme.fontFamily,
                            lineHeight = 44.sp,
                        ),
                    )

                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                ) {
                    Text(
                        text = title,
                        color = inkColor,
                        style = TextStyle(
                            fontSize = 36.sp,
                            fontFamily = AppTheme.fontFamily,
                            lineHeight = 54.sp,
                        ),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(inkColor.copy(alpha = 0.38f)),
                    )
                    // The excerpt shows quote with its original line breaks, cut off after three
                    // lines.
                    Text(
                        text = quote,
                        color = MutedColor,
                        maxLines = 3,
                        style = TextStyle(
                            fontSize = 24.sp,
                            fontFamily = AppTheme.fontFamily,
                        ),
                    )
                }
            }

            Spacer(modifier = Modifier.height(80.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(inkColor.copy(alpha = 0.56f)),
            )


            Row(
                modifier = Modifier.padding(top = 22.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Footer row: PromoFooter sits on the left, and the weighted spacer pushes the
                // day-of-month label to the right end.
                PromoFooter(
                    color = MutedColor
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "NO. ${getDayOfMonth(dateMillis)}",
                    color = MutedColor,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Serif,
                    ),
                )
            }
        }
    }
}

/**
 * Trims both ends, collapses every run of whitespace (newlines included) into a single space, then
 * deletes curly double quotes. Example: '  “a\n\n  b”  ' becomes '“a b”' and then 'a b'. Trimming
 * runs before the quotes are removed, so spaces just inside them remain: '“ a ”' becomes ' a '.
 * Straight quotes are left as they are.
 */
fun String.flattenToOneLine(): String =
    trim().replace(Regex("\\s+"), " ").replace("“", "").replace("”", "")

// Polaroid-style share card. Declared with the rest of the share card:
//   PromoFooter(color: Color, modifier: Modifier)
//   getDayOfMonth(millis: Long): String
//   formatMonthYear(millis: Long): String
@Composable
@Suppress("LongMethod")
fun PolaroidCard(
    text: String,
    title: String,
    createdAtMillis: Long,
) {
    // Fixed colours for the outer frame, the card face, the text and the red date stamp.
    val frame = Color(0xFFC7BEA8)
    val tape = Color(0xFFFCFAF2)
    val ink = Color(0xFF241A14)
    val accent = Color(0xFFB94D33)
    // Diagonal gradient from the top-left corner to (1080, 1080) in pixels of the square it fills.
    val background = Brush.linearGradient(
        listOf(Color(0xFFEABF8E), Color(0xFF766196)),
        start = Offset(0f, 0f),
        end = Offset(1080f, 1080f),
    )
    // Rotation changes only drawing, not layout, so the tilted face below can reach into this 60
    // by 30 dp padding. A face about 960 dp wide, tilted 1.2°, moves its corners by roughly 480 ×
    // sin 1.2° ≈ 10 dp vertically.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(frame)
            .padding(horizontal = 60.dp, vertical = 30.dp),
    ) {
        // rotate(-1.2f) turns the whole face counter-clockwise about its centre. It comes before
        // background, so the background is drawn tilted as well.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .rotate(-1.2f)
                .background(tape),
        ) {
            // aspectRatio(1f) makes the photo area as tall as it is wide. Its children paint in
            // order: the white disc, the drawDecor shapes, then the dark date tag on top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(background),
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 70.dp, end = 70.dp)
                        .size(110.dp)
                        .background(Color.White.copy(alpha = 0.62f), CircleShape),
                )
                Canvas(modifier = Modifier.matchParentSize()) {
                    drawDecor()
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 50.dp, bottom = 50.dp)
                        .background(Color.Black.copy(alpha = 0.34f))
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                ) {
                    Text(
                        text = "MAY ${getDayOfMonth(createdAtMillis)}",
                        color = Color.White.copy(alpha = 0.88f),
                        style = TextStyle(
                            fontWeight = FontWeight.Black,
                            fontSize = 22.sp,
                            letterSpacing = 2.sp,
                            fontFamily = FontFamily.Serif,
                        ),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 50.dp, top = 56.dp, end = 50.dp, bottom = 70.dp),
            ) {
                // The note text spans the full inner width at 36 sp, and its length decides how
                // tall the card becomes.
                Text(
                    text = text,
                    color = ink,
                    style = TextStyle(
                        fontSize = 36.sp,
                        lineHeight = 56.sp,
                        fontFamily = AppTheme.fontFamily,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(48.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text column all the width the stamp does not use, so
                    // the stamp stays at the right end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Text(
                            text = title,
                            color = ink.copy(alpha = 0.78f),
                            style = TextStyle(
                                fontSize = 24.sp,
                                fontFamily = AppTheme.fontFamily,
                            ),
                        )
                        Text(
                            text = title,
                            color = ink.copy(alpha = 0.56f),
                            style = TextStyle(
                                fontSize = 20.sp,
                                fontFamily = AppTheme.fontFamily,
                            ),
                            maxLines = 2,
                        )
                    }
                    // Tilted date stamp next to the text column
                    Box(
                        modifier = Modifier
                            .rotate(-4f)
                            .border(3.dp, accent, RectangleShape)
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                    ) {
                        // rotate comes before border and padding, so the border and the
                        // formatMonthYear text tilt together by 4° counter-clockwise.
                        Text(
                            text = formatMonthYear(createdAtMillis),
                            color = accent,
                            style = TextStyle(
                                fontWeight = FontWeight.Black,
                                fontSize = 20.sp,
                                letterSpacing = 2.sp,
                                fontFamily = FontFamily.Serif,
                            ),
                        )
                    }
                }
                PromoFooter(
                    color = ink.copy(alpha = 0.62f),
                    modifier = Modifier
                        .padding(top = 28.dp),
                )
            }
        }
    }
}

/**
 * Draws the Polaroid photo ornaments at fixed pixel coordinates. Nothing is scaled by size, so
 * where the shapes land depends on the canvas's pixel size.
 */
private fun DrawScope.drawDecor() {
    val full = Color.White.copy(alpha = 0.48f)
    val faint = Color.White.copy(alpha = 0.36f)
    // Large translucent disc centred at x = 120 with a 250 px radius, so it reaches x = −130, past
    // the left edge.
    drawCircle(
        color = full,
        radius = 250f,
        center = Offset(120f, 290f),
    )
    // Closed shape: a curve from (470, 70) bulging right and ending at (470, 270), a straight edge
    // to (330, 185), and a second curve back to the start.
    val path = Path().apply {
        moveTo(470f, 70f)
        quadraticTo(540f, 215f, 470f, 270f)
        lineTo(330f, 185f)
        quadraticTo(330f, 120f, 470f, 70f)
        close()
    }
    drawPath(
        color = Color.White.copy(alpha = 0.44f),
        path = path,
    )
    // Each entry pairs a centre with a half-side. The first square, for example, spans x 596..644
    // and y 276..324 before rotation.
    val squares = listOf(
        Pair(620f, 300f) to 24f,
        Pair(180f, 760f) to 20f,
        Pair(670f, 810f) to 18f,
        Pair(460f, 940f) to 22f,
    )
    // rotate(45f) with no pivot turns about the canvas centre. Each square is therefore turned
    // into a diamond and also moved along a circle around that centre.
    squares.forEach { (center, scale) ->
        rotate(45f) {
            drawRect(
                color = faint,
                topLeft = Offset(center.first - scale, center.second - scale),
                size = Size(scale * 2, scale * 2),
            )
        }
    }
}

/**
 * Ticket-styled card: a coloured stub with a four-digit number, a tear strip with notches, a date
 * and origin row, the title text, a dashed divider and a footer row. The number is
 * |title.hashCode()| % 9000 + 1000, zero-padded to four digits. A hash of 12345 gives 3345 + 1000
 * = 4345. It depends only on title, so the same title always gets the same number.
 */
@Composable
fun travelTicketCard(
    title: String,
    origin: String,
    dateMillis: Long
) {
    val creamColor = Color(0xFFF7EDD9)
    val stubColor = Color(0xFFD4A66E)
    // This local inkColor hides the file-level inkColor inside this function, so the ticket uses
    // this value.
    val inkColor = Color(0xFF33211B)
    val labelColor = Color(0xFF7B5C42)

    // Four-digit ticket number derived from the title
    val ticketNumber = String.format(Locale.US, "%04d", Math.abs(title.hashCode()) % 9000 + 1000)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(creamColor)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp)
                .background(stubColor),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "ADMIT ONE",
                    color = creamColor,
                    style = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif, letterSpacing = 8.sp)
                )
                Text(
                    text = "NO. " + ticketNumber,
                    color = creamColor.copy(alpha = 0.86f),
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Monospace, letterSpacing = 4.sp)
                )
            }
        }
        // 36 dp cream strip between the stub and the body. Its Canvas draws the notches.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(creamColor)
        ) {
            Canvas(modifier = Modifier.matchParentSize()) {
                // Notches at both ends of the tear line
                val radius = size.height / 2f
                // Circles of radius height / 2 centred on the left and right edges, in the stub
                // colour. Only the inner half of each lies within the strip's width.
                drawCircle(color = stubColor, radius = radius, center = Offset(0f, size.height / 2f))
                drawCircle(color = stubColor, radius = radius, center = Offset(size.width, size.height / 2f))
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 70.dp, end = 80.dp, bottom = 80.dp)
        ) {
            // Date and origin side by side, split by a 1 dp divider. Only the origin column is
            // weighted, so the date keeps its natural width and the origin fills what is left, cut
            // to one line.
            Row(
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "DATE",
                        color = labelColor,
                        style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Black, letterSpacing = 3.sp)
                    )
                    // Joins formatMonthYear and getDayOfMonth with a middle dot between them.
                    Text(
                        text = formatMonthYear(dateMillis) + " \u00b7 " + getDayOfMonth(dateMillis),
                        color = inkColor,
                        style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Serif)
                    )
                }
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(64.dp)
                        .background(labelColor.copy(alpha = 0.3f))
                )
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "FROM",
                        color = labelColor,
                        style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Black, letterSpacing = 3.sp)
                    )
                    Text(
                        text = origin,
                        color = inkColor,
                        maxLines = 1,
                        style = TextStyle(fontSize = 20.sp, fontFamily = AppTheme.fontFamily)
                    )
                }
            }
            Spacer(modifier = Modifier.height(60.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = inkColor,
                style = TextStyle(fontSize = 36.sp, lineHeight = 58.sp, fontFamily = AppTheme.fontFamily)
            )
            Spacer(modifier = Modifier.height(70.dp))
            // The line runs through the vertical middle with a stroke as thick as the canvas, so
            // it fills the 2 dp band. Dashes are 12 px drawn and 8 px blank, repeating every 20
            // px.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
            ) {
                // Dashed divider
                drawLine(
                    color = stubColor,
                    start = Offset(0f, size.height / 2f),
                    end = Offset(size.width, size.height / 2f),
                    strokeWidth = size.height,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 8f))
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted text column pushes PromoFooter, drawn in the label colour, to the
                // right end of the row.
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "\u793a\u4f8b\u5e94\u7528",
                        color = inkColor,
                        style = TextStyle(fontSize = 26.sp, fontFamily = AppTheme.fontFamily)
                    )
                    Text(
                        text = "SAVE  \u00b7  SHARE  \u00b7  REMEMBER",
                        color = labelColor,
                        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Black, letterSpacing = 4.sp)
                    )
                }
                PromoFooter(labelColor)
            }
        }
    }
}
