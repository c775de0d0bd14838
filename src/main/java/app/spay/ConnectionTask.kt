/*
 * Asks the game server, on the IO dispatcher, for the opponent's ladder history, decodes each game
 * and splits the games between the two list states by their finished flag.
 */
package app.spay

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cyviza.data.PagedFlows
import app.ui2.Dictionary
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.UserModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * The profile screen's load of the opponent's ladder games (kind 3, the only one built): the first
 * 20, finished ones to historyGames, the others to newGames.
 */
class ConnectionTask(
    val scope: CoroutineScope,
    val historyGames: SnapshotStateList<Any>,
    val opponent: MutableState<UserModel>,
    val newGames: SnapshotStateList<Any>,
    val completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val games = withContext(Dispatchers.IO) {
            val reply = Dictionary.httpRequest(arrayOf("action", "login", "pass", "for", "cnt", "page"),
                arrayOf("pro_ladder_history", Game.getLogin(""), Game.getPassword(""), opponent.value.login, "20", "1"),
                Dictionary.httpServerUrl, 15000, 0
            )
            // An empty reply gives no games; a non-empty reply that is not a JSON object throws
            // JSONException and leaves both lists unchanged.
            val list = if (TextUtils.isEmpty(reply)) null else JSONObject(reply).optJSONArray("games")
            // Each array element is turned back into a string and decoded with the shared Json
            // instance.
            val json = PagedFlows.sharedState.value as Json
            (0 until (list?.length() ?: 0)).map { json.decodeFromString(LeagueGameModel.serializer(), list!!.get(it).toString()) }
        }
        // Back on the caller's context both lists are cleared and refilled, so each run replaces
        // them.
        historyGames.clear()
        historyGames.addAll(games.filter { it.finished })
        newGames.clear()
        newGames.addAll(games.filter { !it.finished })
    }
}
