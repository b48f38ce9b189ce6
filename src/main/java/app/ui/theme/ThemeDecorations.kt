/*
 * Drawing helpers for screen decoration: a paper-coloured background and two Canvas drawings sized
 * by their box, a centred line and a tick traced in proportion to progress.
 */
package app.ui.theme

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** The page background of a full screen: the theme's paper. */
@Composable
fun Modifier.screenBackground(): Modifier = background(SolvoLiaColors.paper)

/** A short ornamental line with round ends, drawn across the middle of its box. */
@Composable
fun SparkleLine(modifier: Modifier, strokeWidth: Dp, color: Color) {
    Canvas(modifier) {
        val y = size.height / 2
        // Both ends are inset by half the stroke so the round caps stay inside the box: with a 6
        // px stroke the line runs from 3 to width − 3, and the caps reach exactly 0 and width.
        drawLine(color, Offset(strokeWidth.toPx() / 2, y), Offset(size.width - strokeWidth.toPx() / 2, y), strokeWidth.toPx(), StrokeCap.Round)
    }
}

/** A tick mark drawn stroke by stroke as progress goes from 0 to 1; strokeWidth is in pixels. */
@Composable
fun TickProgressRing(color: Color, strokeWidth: Float, progress: Float, modifier: Modifier) {
    Canvas(modifier) {
        val tick = Path().apply {
            // Points are fractions of the box, so the tick keeps its shape at any size.
            moveTo(size.width * 0.08f, size.height * 0.55f)
            lineTo(size.width * 0.38f, size.height * 0.88f)
            lineTo(size.width * 0.94f, size.height * 0.12f)
        }
        val measure = PathMeasure().apply { setPath(tick, false) }
        val drawn = Path()
        // Only the first length × progress of the path is copied; on a square box, 0.5 ends
        // partway up the longer second stroke, and values outside 0..1 are clamped.
        measure.getSegment(0f, measure.length * progress.coerceIn(0f, 1f), drawn, true)
        drawPath(drawn, color, style = Stroke(strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round))
    }
}
