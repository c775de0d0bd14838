/*
 * Lays out one bracket round as a box of fixed height holding one card per entry of
 * rounds[roundIndex], each card placed vertically by its entry's value. For each entry it takes
 * the 1-based group key, looks up that group's games in groupsByRound, and filters the league
 * state's games to this stage and group. It then builds a BracketLinesDrawer that paints
 * connectors behind the card. Because leagueState.value is read during composition, the round
 * recomposes when the league model is replaced.
 */
package app.ladder

import app.theme.colorFromResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.CyvizaCompositionLocals

import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.LeagueModel

class PlayoffStageRoundContent(
    private val rowHeight: Int,
    private val horizontalPadding: Float,
    private val rounds: ArrayList<IntArray>,
    private val roundIndex: Int,
    private val groupsByRound: Map<Int, List<LeagueGameModel>>,
    private val leagueState: MutableState<LeagueModel>,
    private val lineColor: Color,
    private val stage: Int,
    private val lineWidth: Float,
) {
    @Composable
    operator fun invoke(rowScope: LazyItemScope) {
        val boxModifier = Modifier
            .fillMaxWidth()
            .height(rowHeight.dp)
            .padding(horizontal = horizontalPadding.dp, vertical = 0.dp)

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            var index = 0
            val round = rounds[roundIndex]
            val groupCount = round.size
            // index is the 0-based position within the round, and groupIndex is the 1-based group
            // key. The loop advances by assigning groupIndex back to index at the end of each
            // pass.
            while (index < groupCount) {
                val groupIndex = index + 1
                val roundGame =
                    if (groupsByRound.containsKey(groupIndex)) {
                        groupsByRound.getValue(groupIndex)
                    } else {
                        listOf()
                    }

                // This is half the spacing between the first two card positions of the round. For
                // example, entries 150 and 350 give 100. When roundIndex is above zero the round
                // needs at least two entries, or the read of index 1 throws.
                val defaultGap = if (roundIndex > 0) {
                    (rounds[roundIndex][1] - rounds[roundIndex][0]) / 2
                } else {
                    0
                }

                val galleryGames =
                    leagueState.value
                        .games
                        .filter {
                            it.stage == stage && it.groupId == groupIndex
                        }

                val shape = RoundedCornerShape(8.dp)
                val color = colorFromResource(R.color.cyviza_super_dark_blue)
                val elevation = 12.dp
                val itemHeight = 100.dp
                // Each card is 100dp tall and shifted up by 100, so each entry marks its card's
                // bottom edge. An entry of 150 spans the card from 50dp to 150dp below the top of
                // the box.
                val topOffset: Dp = (rounds[roundIndex][index] - 100).dp

                // The round index is passed as the drawer's index and the entry position as its
                // parity. Elbows therefore appear from round 1 onward and alternate down and up by
                // entry. The drawer is rebuilt only when one of the listed keys changes.
                val drawer = remember(roundIndex, index, defaultGap, lineColor, rounds) {
                    BracketLinesDrawer(
                        index = roundIndex,
                        parity = index,
                        gapDp = defaultGap,
                        lineColor = lineColor,
                        armLength = horizontalPadding,
                        strokeWidth = lineWidth,
                        items = rounds,
                    )
                }

                val surfaceModifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .offset(y = topOffset)
                    .drawBehind { drawer(this) }

                val content = groupContent(
                    roundGame,
                    lineColor,
                    galleryGames
                )

                Surface(
                    modifier = surfaceModifier,
                    shape = shape,
                    color = color,
                    elevation = elevation,
                    content = content,
                )
                index = groupIndex
            }
        }
    }

    private fun groupContent(
        roundGame: List<LeagueGameModel>,
        lineColor: Color,
        galleryGames: List<LeagueGameModel>
    ): @Composable () -> Unit = {
    }
}
