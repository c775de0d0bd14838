/*
 * Fetches league users from the server, turns their JSON into UserModel objects, and exposes a
 * paged flow of rated users. loadUser sends a leagueUserJson request with the login and a password
 * read from Game when an instance exists, then hands the nested user object to parseUser.
 * parseUser reads every field with JSON getters and uses optString and parseIntList to turn empty
 * or "null" strings into empty values. usersFlow pages through RatingPagingSource and does not use
 * these helpers.
 */
package app.cyviza.data

import android.text.TextUtils
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.screens.model.UserModel
import kotlinx.coroutines.flow.Flow
import net.ServerApi
import org.json.JSONObject
import java.util.Date

object UserLoader {

    /**
     * Pages hold 20 users. The factory builds a fresh RatingPagingSource each time, because Paging
     * cannot reuse an invalidated source.
     */
    val usersFlow: Flow<PagingData<UserModel>> = Pager(
            config = PagingConfig(pageSize = 20),
    ) {
        RatingPagingSource()
    }.flow

    /**
     * A missing key, an empty string or the literal "null" gives an empty list; otherwise the
     * comma-separated values are parsed, so "3,7" gives [3, 7], and a non-numeric piece throws
     * NumberFormatException.
     */
    fun parseIntList(key: String, jObject: JSONObject): List<Int> {
        val s: String = if (jObject.has(key)) jObject.getString(key) else ""
        return if (TextUtils.isEmpty(s) || "null" == s) listOf() else s.split(",").map { it.toInt() }.toList()

    }

    /**
     * Unlike parseIntList, a missing key throws JSONException from getString; only empty or "null"
     * values become "".
     */
    fun optString(key: String, jObject: JSONObject): String {
        val ret: String = jObject.getString(key)
        return if (TextUtils.isEmpty(ret) || "null" == ret) "" else ret
    }

    @JvmStatic
    fun loadUser(login: String): UserModel {
        // Without a Game instance the request is sent with an empty password.
        val sk: String = if (null != Game.instance) {
            Game.getPassword("")
        } else {
            ""
        }
        // The reply is a JSON object carrying an errorCode and, on success, the user
        val reply = ServerApi.request(arrayOf("action", "login", "pass"), arrayOf("leagueUserJson", login, sk))
        if (!reply.isBlank()) {
            val json = JSONObject(reply)
            // errorCode 0 parses the nested user, and 1 yields a placeholder whose login is
            // "not_found"; a blank reply or any other code falls through to a default UserModel.
            if (json["errorCode"] == 0) {
                return parseUser(json["user"] as JSONObject)
            } else if (json["errorCode"] == 1) {
                return UserModel(login = "not_found")
            }
        }
        return UserModel()
    }

    @JvmStatic
    fun parseUser(jObject: JSONObject): UserModel {
        val name = optString("login", jObject)
        val rank = jObject.getDouble("elo_rank")
        val euroPos = jObject.getDouble("elo_rank_previous")
        val wins = jObject.getInt("won")
        val loose = jObject.getInt("lost")
        val draw = jObject.getInt("draw")
        val coins = jObject.getInt("balance")
        val social = jObject.getInt("social")
        val status = jObject.getInt("status")
        val inGame = jObject.getInt("live_games")
        val statusTime = jObject.getLong("status_time")
        // last_seen is read as epoch milliseconds for Date.
        val lastSeen = Date(jObject.getLong("last_seen"))
        val login = optString("login", jObject)
        // An empty or "null" display name falls back to the login.
        var shownName = jObject.getString("display_name")
        if (TextUtils.isEmpty(shownName) || "null" == shownName) {
            shownName = login
        }
        val tag = optString("tag", jObject)
        val rights = jObject.getInt("rights")
        val euroNum = jObject.getInt("position")
        val lastExpired = jObject.getInt("last_expired_minutes")
        val avatarId = optString("avatar", jObject)
        val ldrEloRange = jObject.getInt("ldrEloRange")
        val ldrPosRange = jObject.getInt("ldrPosRange")
        val ldrPrice = jObject.getInt("ldrPrice")
        val badges = parseIntList("badges", jObject)
        val badgesAmount = parseIntList("badgesAmount", jObject)
        val crown = jObject.getInt("crown_defend")
        // Only online is optional and defaults to false; every other field must be present, or its
        // getter throws JSONException.
        val online = if (jObject.has("online")) jObject.getBoolean("online") else false
        // The arguments are positional, so their order must match UserModel's constructor, with
        // crown placed after online.
        return UserModel(name, rank, euroPos, wins, loose, draw, lastSeen, shownName, tag, rights, euroNum, coins, social, status, inGame, statusTime, lastExpired, ldrEloRange, ldrPosRange, ldrPrice, avatarId, badges, badgesAmount, online, crown)
    }
}
