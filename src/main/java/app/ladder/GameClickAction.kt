/*
 * Handles a tap on a league game. It always flips the expanded state and records the tap time. A
 * live game whose state is 1 closes the league activity and opens through Game. Any other game
 * opens directly, but only if a goal was scored.
 */
package app.ladder

import androidx.compose.runtime.MutableState
import com.obnevo.cyviza.ChampionsLeagueActivity
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.screens.model.LeagueGameModel

class GameClickAction(val expanded: MutableState<Boolean>,
                      val isLive: Boolean,
                      val game: LeagueGameModel,
                      val stamp: MutableState<Long>): Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
        // Both conditions must hold to take this branch. A live game in any other state falls
        // through to the score check instead.
        if (isLive && game.state == 1) {
            ChampionsLeagueActivity.instance?.get()?.finish()
            Game.instance.openGame(game.reference)
        } else if (game.let {
                it.score1 + it.score2
            } > 0) {
            openDirectGame(game)
        }
        // Written on every call, whichever branch ran, including when nothing was opened.
        stamp.value = System.currentTimeMillis()
    }
}
