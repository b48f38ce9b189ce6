/*
 * Draws one decorative stroke or shape, chosen by variant, into whatever DrawScope invokes it, so
 * it can be passed wherever a draw lambda is expected. Most variants scale with s.size, but
 * variant 4 uses fixed pixels, and any value outside 0 to 6, negatives included, falls to the
 * dotted row.
 */
package app.share

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class IconPainter(
    private val color: Color,
    private val variant: Int,
) : (DrawScope) -> Unit {
    override fun invoke(s: DrawScope) {
        when (variant) {
            0 -> {
                s.drawLine(
                    color = color.copy(alpha = 0.55f),
                    start = Offset(0f, s.size.height / 2f),
                    end = Offset(s.size.width, s.size.height / 2f),
                    strokeWidth = 1.5f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 0f),
                )
            }
            1 -> {
                // With no size given, drawRect covers the whole scope, so this outlines the full
                // area with 3-on, 7-off dashes.
                s.drawRect(
                    color = color.copy(alpha = 0.22f),
                    topLeft = Offset.Zero,
                    style = Stroke(width = 3f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(3f, 7f), 0f)),
                )
            }
            2 -> {
                val w = s.size.width
                val h = s.size.height
                s.drawPath(
                    path = androidx.compose.ui.graphics.Path().apply {
                        // Open arch: up the left edge to y = w/2, a half circle of diameter w over
                        // the top, then down the right edge. With w = 100 and h = 200 the arc runs
                        // from (0,50) through (50,0) to (100,50).
                        moveTo(0f, h)
                        lineTo(0f, w / 2f)
                        arcTo(
                            rect = androidx.compose.ui.geometry.Rect(0f, 0f, w, w),
                            startAngleDegrees = 180f,
                            sweepAngleDegrees = 180f,
                            forceMoveTo = false,
                        )
                        lineTo(w, h)
                    },
                    color = color.copy(alpha = 0.55f),
                    style = Stroke(width = 3f),
                )
            }
            3 -> {
                s.drawCircle(color.copy(alpha = 0.62f), style = Stroke(width = 2.5f))
                val cx = s.size.width / 2f
                val cy = s.size.height / 2f
                // Angles count clockwise from straight up because x adds sin and y subtracts cos.
                // -π/3 points up and left, so with width 100 this shorter, thicker hand ends about
                // 19.9 px left of and 11.5 px above the center.
                val a1 = Math.PI / -3.0
                s.drawLine(
                    color,
                    Offset(cx, cy),
                    Offset((cx + kotlin.math.sin(a1) * s.size.width * 0.23).toFloat(), (cy - kotlin.math.cos(a1) * s.size.width * 0.23).toFloat()),
                    strokeWidth = 6f,
                    cap = StrokeCap.Round,
                )
                // +π/3 mirrors the first hand to the upper right, with a longer, thinner hand
                // reaching 0.32 of the width.
                val a2 = Math.PI / 3.0
                s.drawLine(
                    color,
                    Offset(cx, cy),
                    Offset((cx + kotlin.math.sin(a2) * s.size.width * 0.32).toFloat(), (cy - kotlin.math.cos(a2) * s.size.width * 0.32).toFloat()),
                    strokeWidth = 4f,
                    cap = StrokeCap.Round,
                )
                s.drawCircle(color, radius = 6f)
            }
            4 -> {
                val path = androidx.compose.ui.graphics.Path().apply {
                    // Filled trapezoid in fixed pixels, 56 wide on top, 128 at the base and 70
                    // tall, not scaled to the scope.
                    moveTo(36f, 0f); lineTo(92f, 0f); lineTo(128f, 70f); lineTo(0f, 70f); close()
                }
                s.drawPath(path, color = color.copy(alpha = 0.78f))
            }
            5 -> {
                s.drawCircle(color, style = Stroke(width = 3f))
                s.drawCircle(color.copy(alpha = 0.55f), radius = s.size.width * 0.42f, style = Stroke(width = 1.5f))
            }
            6 -> {
                s.drawLine(
                    color = color.copy(alpha = 0.5f),
                    start = Offset(0f, s.size.height / 2f),
                    end = Offset(s.size.width, s.size.height / 2f),
                    strokeWidth = 1.5f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 6f), 0f),
                )
            }
            else -> {
                // Splitting the width into 25 steps gives 24 dot centers with one step of margin
                // per side. A width of 250 puts centers from 10 to 240.
                val step = s.size.width / 25
                val y = s.size.height / 2f
                for (i in 1..24) {
                    s.drawCircle(color.copy(alpha = 0.28f), radius = 6f, center = Offset(step * i, y))
                }
            }
        }
    }
}
