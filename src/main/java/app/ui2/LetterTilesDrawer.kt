/*
 * Draws one horizontal row of letter tiles for the move at pageIdx, sized from the canvas height
 * and placed either at the left edge or against the right edge. Each frame it sizes the shared
 * paints on activity, fetches that move's new tiles from gameLog, and matches tile letters against
 * the move's chips. It then draws each tile's image, choosing the image by whether the letter
 * matched, and draws the letter over it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.obnevo.cyviza.DirectGameViewActivity
import com.obnevo.cyviza.Game
import app.cyviza.data.GameLog
import app.cyviza.data.Tile

/**
 * Draws the tiles of the selected move as a horizontal row of letter images. Tiles whose
 * letters are among the chips of that move use [matchedTileImage], the others [tileImage].
 */
class LetterTilesDrawer(
    val activity: DirectGameViewActivity,
    val checkStarted: Boolean,
    val gameLog: GameLog,
    val pageIdx: MutableState<Int>,
    val alignBottom: Boolean,
    val matchedTileImage: ImageBitmap,
    val tileImage: ImageBitmap,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val moves = gameLog.moves
        val tileSize = scope.size.height * 0.9f
        // Both text sizes scale with the tile, and the bounds of "Ш" stored in activity.bounds set
        // the letter baseline further down.
        activity.sansSerifPaint.textSize = tileSize * 0.5f
        activity.sansSerifPaint.getTextBounds("Ш", 0, 1, activity.bounds)
        activity.monospacePaint.textSize = tileSize * 0.3f
        activity.monospacePaint.getTextBounds("0", 0, 1, activity.clipBounds)
        // When checkStarted is set and the game has not started, the list is empty, so nothing is
        // drawn.
        val tiles: List<Tile> =
            if (checkStarted && !Game.isStarted()) emptyList()
            else gameLog.getNewTiles(pageIdx.value)
        // When alignBottom is false the row ends at the right edge: width 500, tileSize 45 and 4
        // tiles give offset 500 - 180 = 320.
        val offset = if (alignBottom) 0 else (scope.size.width - (tileSize * tiles.size)).toInt()
        if (moves.size > 0) {
            // A working copy of the chips; each matched tile removes one occurrence, so chips
            // "AAB" with tiles A, A, A match only the first two.
            val listCh = ArrayList<Char>(moves[pageIdx.value].chips.length)
            moves[pageIdx.value].chips.toCollection(listCh)
            for (i in tiles.indices) {
                val tileOnBoard = listCh.contains(tiles[i].letter)
                if (tileOnBoard) listCh.removeAt(listCh.indexOf(tiles[i].letter))
                // Tiles whose letter is char 0 draw nothing but still keep their slot i.
                if (tiles[i].letter != 0.toChar()) {
                    val y = tileSize * i
                    val y1 = y.toInt() + offset
                    // This is the vertical top that centres the tile: height 50 and tileSize 45
                    // give 25 - 22.5 = 2.5.
                    val x2 = scope.size.height / 2f - tileSize / 2f
                    val y2 = tileSize / 2f
                    // The 5% inset moves the image down and right and shrinks it by the same
                    // amount, which leaves a gap between neighbouring tiles.
                    val corner = tileSize * 0.05f
                    val bmp = if (tileOnBoard) matchedTileImage else tileImage
                    scope.drawImage(
                        image = bmp,
                        srcOffset = IntOffset.Zero,
                        dstOffset = IntOffset((y1 + corner).toInt(), (x2 + corner).toInt()),
                        dstSize = IntSize((tileSize - corner).toInt(), (tileSize - corner).toInt()),
                        alpha = if (tiles[i].blank) 0.5f else 1.0f,
                    )
                    // The letter's x is the tile's horizontal midpoint, and its baseline is taken
                    // from tileSize / 1.8 minus the vertical centre of the measured "Ш" bounds.
                    scope.drawIntoCanvas { canvas ->
                        canvas.nativeCanvas.drawText(
                            tiles[i].letter.toString(),
                            y + y2 + offset,
                            tileSize / 1.8f - activity.bounds.exactCenterY(),
                            activity.sansSerifPaint,
                        )
                    }
                }
            }
        }
    }
}
