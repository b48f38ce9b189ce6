/*
 * Draws a decorative background chosen by variant. Variant 0 is a fixed scatter of nodes with one
 * curved link, and every other value puts four soft circles near the corners. It is a (DrawScope)
 * -> Unit, so it can be used directly as a draw lambda.
 */
package app.share

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class NetworkPainter(
    private val node: Color,
    private val soft: Color,
    private val variant: Int,
) : (DrawScope) -> Unit {
    override fun invoke(s: DrawScope) {
        when (variant) {
            0 -> {
                data class P(val x: Float, val y: Float, val r: Float)
                // There are 32 nodes in absolute pixels, reaching about x 980 and y 770. They are
                // not scaled to s.size, so a smaller scope clips them.
                val pts = listOf(
                    P(80f, 60f, 5f), P(200f, 90f, 4f), P(340f, 50f, 3f), P(520f, 130f, 5f),
                    P(640f, 80f, 4f), P(820f, 60f, 3f), P(940f, 140f, 5f),
                    P(60f, 220f, 3f), P(180f, 310f, 4f), P(300f, 250f, 5f), P(480f, 290f, 3f),
                    P(660f, 240f, 4f), P(810f, 320f, 5f), P(960f, 280f, 3f),
                    P(120f, 410f, 4f), P(260f, 460f, 3f), P(400f, 380f, 5f), P(560f, 450f, 3f),
                    P(720f, 420f, 4f), P(880f, 370f, 5f),
                    P(60f, 540f, 3f), P(240f, 580f, 4f), P(400f, 520f, 3f), P(580f, 600f, 4f),
                    P(760f, 560f, 3f), P(920f, 540f, 4f),
                    P(140f, 690f, 3f), P(480f, 700f, 4f), P(820f, 680f, 3f),
                    P(320f, 760f, 3f), P(700f, 770f, 3f), P(980f, 760f, 3f),
                )
                pts.forEach { s.drawCircle(node, radius = it.r, center = Offset(it.x, it.y)) }
                listOf(Offset(420f, 130f), Offset(740f, 320f), Offset(220f, 540f), Offset(860f, 480f)).forEach { s.drawCircle(soft.copy(alpha = 0.7f), radius = 3f, center = it) }
                // Quadratic curve from (200,360) to (760,220), bowed upward by the control point
                // (480,130). The 6 px circle drawn next marks its end point.
                s.drawPath(
                    path = androidx.compose.ui.graphics.Path().apply { moveTo(200f, 360f); quadraticTo(480f, 130f, 760f, 220f) },
                    color = node.copy(alpha = 0.55f), style = Stroke(width = 2.5f, cap = StrokeCap.Round),
                )
                s.drawCircle(node, radius = 6f, center = Offset(760f, 220f))
            }
            else -> {
                // These circles are placed from s.size, inset 110 to 120 px sideways and 120 to
                // 130 px vertically, so unlike variant 0 they follow the canvas size.
                s.drawCircle(node.copy(alpha = 0.75f), radius = 32f, center = Offset(110f, 120f))
                s.drawCircle(soft.copy(alpha = 0.42f), radius = 26f, center = Offset(s.size.width - 110f, 130f))
                s.drawCircle(node.copy(alpha = 0.6f), radius = 24f, center = Offset(120f, s.size.height - 130f))
                s.drawCircle(soft.copy(alpha = 0.5f), radius = 30f, center = Offset(s.size.width - 120f, s.size.height - 130f))
            }
        }
    }
}
