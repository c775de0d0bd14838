/*
 * Runs one reload step for a league held in Compose state, then adds one to a counter state. pos
 * picks which state holds the league and which holds the counter. With pos 0 the wait depends on
 * the time left before the league's start date; otherwise it is fixed. Each state must hold the
 * expected type, or the casts throw.
 */
package app.ladder

import androidx.compose.runtime.MutableState
import app.cyviza.data.LeagueLoader
import app.ui2.ChampionshipComponents
import app.log.DebugLog
import com.obnevo.cyviza.screens.model.LeagueModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LeagueTossTimer(
    private val primary: MutableState<Any?>,
    private val secondary: MutableState<Any?>,
    private val pos: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (pos == 0) {
            // primary holds the league, secondary counts the reloads
            DebugLog.i("CYVIZA", "EventBodyLeagueToss :  tick, wait toss " + ChampionshipComponents.minutesUntil((primary.value as LeagueModel).startDate) + " minutes")
            // toLong comes before the multiply, so the product cannot overflow Int. The wait is a
            // fifth of the time left: with 10 minutes left it is 10 * 60000 / 5 = 120000 ms.
            delay(
                (ChampionshipComponents.minutesUntil((primary.value as LeagueModel).startDate)).toLong() * 60000L / 5
            )
            primary.value = LeagueLoader.loadLeague((primary.value as LeagueModel).id)
            secondary.value = (secondary.value as Number).toInt() + 1
        } else {
            // primary counts the reloads, secondary holds the league
            DebugLog.i("CYVIZA", "Update toss state " + (primary.value as Number).toInt())
            // The first reload, while the counter is 0, waits only 100 ms. Each later reload waits
            // 15 seconds.
            val i = if ((primary.value as Number).toInt() == 0) 100L else 15000L
            delay(i)
            secondary.value = LeagueLoader.loadLeague((secondary.value as LeagueModel).id)
            primary.value = (primary.value as Number).toInt() + 1
        }
    }
}
