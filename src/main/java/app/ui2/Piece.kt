package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyviza.data.GameLog
import app.theme.colorFromResource
import com.obnevo.cyviza.R
import logic.Scoring
import kotlin.jvm.internal.Ref

/**
 * The move list of the replay (kind 0): one row per move, shaded by turns of the shared row
 * counter; a tap on a row shows the board at that move.
 */
class Piece(val kind: Int, val counter: Ref.IntRef, val log: GameLog, val current: MutableState<Int>) {
    @Composable
    fun GameColumn() {
        // The counter restarts with each composition, so a recomposition does not shift the shading.
        counter.element = 0
        Column(modifier = Modifier.fillMaxWidth()) {
            log.moves.forEachIndexed { i, move ->
                val score = move.scores.sum() + if (move.bonus) Scoring.bonusPoints() else 0
                Text(
                    text = "${i + 1}. ${move.login}: ${move.words.joinToString(", ")} +$score",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (counter.element++ % 2 == 0) colorFromResource(R.color.movesAlt) else colorFromResource(R.color.moves))
                        .clickable { current.value = i }
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    fontSize = 14.sp,
                    fontWeight = if (i == current.value) FontWeight.Bold else FontWeight.Normal,
                    color = Color.White
                )
            }
        }
    }
}
