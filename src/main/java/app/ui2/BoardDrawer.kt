/*
 * Paints a 15x15 letter board into a Compose DrawScope. It crops a fixed region of the background
 * image, stretches it to the canvas and asks the GameLog for cell contents given the current
 * selection. For each filled cell it then draws a tile, the letter and the points, and finishes
 * with a one-pixel frame. Text sizes and glyph bounds are written into Paint and Rect objects
 * owned by the activity before the cell loop, and the loop reads them back, so that measuring step
 * must stay ahead of it.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableState
import app.cyviza.data.GameLog
import com.obnevo.cyviza.DirectGameViewActivity

class BoardDrawer(
    private val boardImage: ImageBitmap,
    private val board: GameLog,
    private val selectedCell: MutableState<Int>,
    private val activity: DirectGameViewActivity,
    private val cellImage: ImageBitmap,
    private val highlightImage: ImageBitmap,
    private val frameColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawImage(
                boardImage,
                srcOffset = IntOffset(44, 44),
                srcSize = IntSize(677, 677),
                dstSize = IntSize(size.width.toInt(), size.height.toInt())
            )
            val selectedLetterTile = selectedCell.value
            // The board is rebuilt on every draw from the selected value, so a change to that
            // state shows on the next frame. Cells are indexed row by row as i * 15 + j.
            val buildBoard = board.buildBoard(selectedLetterTile)
            // The board is a 15x15 grid of cells
            val cellWidth = size.width / 15
            val sansSerifPaint = activity.sansSerifPaint
            sansSerifPaint.textSize = cellWidth * 0.5f
            // A sample glyph is measured once per draw, and its bounds place every letter
            // vertically, so all letters share one baseline offset whatever their own shape.
            sansSerifPaint.getTextBounds("Ш", 0, 1, activity.bounds)
            val monospacePaint = activity.monospacePaint
            monospacePaint.textSize = cellWidth * 0.3f
            monospacePaint.getTextBounds("0", 0, 1, activity.clipBounds)
            repeat(15) { i ->
                repeat(15) { j ->
                    val cellIndex = i * 15 + j
                    // A cell whose letter is the NUL char counts as empty and shows only the
                    // background.
                    if (buildBoard[cellIndex].letter != 0.toChar()) {
                        val xOffset = j * cellWidth
                        val yOffset = i * cellWidth
                        val cellTiles =
                            if (buildBoard[cellIndex].bonus == 0) cellImage else highlightImage
                        val roundX = xOffset.toInt()
                        val roundY = yOffset.toInt()
                        drawImage(
                            cellTiles,
                            dstOffset = IntOffset(roundX, roundY),
                            dstSize = IntSize(cellWidth.toInt(), cellWidth.toInt())
                        )
                        val nativeCanvas = drawContext.canvas.nativeCanvas
                        val letter = buildBoard[cellIndex].letter.toString()
                        val halfCell = cellWidth / 2.0f
                        val halfOffset = halfCell + xOffset
                        // The glyph bounds are relative to the baseline, so subtracting their
                        // center puts the glyph's middle at 0.4 of the cell height. With a 50 px
                        // cell it sits 20 px below the cell top.
                        val exactCenterY =
                            activity.bounds.exactCenterY()
                        val dividerOffset = cellWidth / 2.5f
                        nativeCanvas.drawText(
                            letter,
                            halfOffset,
                            yOffset + dividerOffset - exactCenterY,
                            activity.sansSerifPaint
                        )
                        val monospacePaint1 = activity.monospacePaint
                        val pointsText = buildBoard[cellIndex].points.toString()
                        val widthOffset = 0.83f * cellWidth
                        val widthValue = activity.clipBounds.width()
                        val width2 = widthValue / 2
                        // The points text starts half the width of a "0" left of 0.83 of the cell,
                        // which centers a single digit there. For a 50 px cell that point is 41.5
                        // px in, and the text's vertical middle sits at 0.75 of the height.
                        val topValue = xOffset + widthOffset - width2
                        val exactCenterY2 = activity.clipBounds.exactCenterY()
                        val bottomOffset = 0.75f * cellWidth
                        nativeCanvas.drawText(
                            pointsText, topValue, yOffset + bottomOffset - exactCenterY2,
                            monospacePaint1
                        )
                    }
                }
            }
            drawRect(
                frameColor,
                topLeft = Offset.Zero,
                size = Size(size.width, size.height),
                style = Stroke(width = 1.0f)
            )
        }
    }
}
