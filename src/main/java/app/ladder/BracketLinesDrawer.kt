/*
 * Draws bracket connector lines into a DrawScope, starting from the vertical centre of the drawn
 * area. When index is above zero it draws a three-segment elbow off the right edge. When another
 * entry follows in items it draws a straight stub off the left edge. All lengths given in dp are
 * turned into pixels with the scope's density, and every line lies outside the area's own size.
 */
package app.ladder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws the bracket connector lines to the right and left of a match card.
class BracketLinesDrawer(
    private val index: Int,
    private val parity: Int,
    private val gapDp: Int,
    private val lineColor: Color,
    private val armLength: Float,
    private val strokeWidth: Float,
    private val items: ArrayList<IntArray>,
) {
    operator fun invoke(scope: DrawScope) = with(scope) {
        val left = 0
        val width = scope.size.width
        val height = scope.size.height

        if (index > 0) {
            // Even parity bends the elbow down by gapDp and odd parity bends it up. For example,
            // gapDp 50 gives +50dp for parity 0 and -50dp for parity 1.
            val offset = if (parity % 2 == 0) gapDp.dp.toPx() else -gapDp.dp.toPx()
            // The elbow turns at half the arm. With armLength 16, the vertical segment sits 8dp
            // right of the edge, and the last segment ends 16dp right of it.
            val arm = armLength / 2
            scope.drawLine(
                color = lineColor,
                start = Offset(x = left + width, y = 1f * height / 2),
                end = Offset(x = left + width + arm.dp.toPx(), y = 1f * height / 2),
                strokeWidth = strokeWidth.dp.toPx(),
            )
            scope.drawLine(
                color = lineColor,
                start = Offset(x = left + width + arm.dp.toPx(), y = 1f * height / 2),
                end = Offset(x = left + width + arm.dp.toPx(), y = 1f * height / 2 + offset),
                strokeWidth = strokeWidth.dp.toPx(),
            )
            scope.drawLine(
                color = lineColor,
                start = Offset(x = left + width + arm.dp.toPx(), y = 1f * height / 2 + offset),
                end = Offset(x = left + width + armLength.dp.toPx(), y = 1f * height / 2 + offset),
                strokeWidth = strokeWidth.dp.toPx(),
            )
        }

        // Only the size of items is read here, never its contents. The stub spans from armLength
        // dp left of x = 0 up to x = 0.
        if (index + 1 < items.size) {
            val start = Offset(x = left - armLength.dp.toPx(), y = 1f * height / 2)
            val end = Offset(x = left.toFloat(), y = 1f * height / 2)
            scope.drawLine(
                color = lineColor,
                start = start,
                end = end,
                strokeWidth = strokeWidth.dp.toPx(),
            )
        }
    }
}
