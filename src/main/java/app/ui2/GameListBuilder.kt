/*
 * Fills a lazy list with a game column item and, unless showExtras is set while Game is
 * restricted, two stats rows numbered 0 and 1. One IntRef goes to the column piece and to both
 * rows, so all three share one mutable counter.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.cyviza.data.GameLog
import com.obnevo.cyviza.DirectGameViewActivity
import com.obnevo.cyviza.Game
import kotlin.jvm.internal.Ref

class GameListBuilder(
    private val showExtras: Boolean,
    private val board: GameLog,
    private val state: MutableState<Int>,
    private val activity: DirectGameViewActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        val localColumnCount = Ref.IntRef()
        val piece = Piece(0, localColumnCount, board, state)
        scope.item {
            piece.run {
                GameColumn()
            }
        }
        // Returning here leaves only the column item.
        if (showExtras && !Game.isUnrestricted()) {
            return
        }

        scope.item {
            val index = 0
            GameStatsRows(activity, localColumnCount, board, index)(this)
        }
        scope.item {
            val index = 1
            GameStatsRows(activity, localColumnCount, board, index)(this)
        }
    }
}
