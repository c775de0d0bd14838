package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.obnevo.cyviza.Storage
import net.ServerApi
import org.json.JSONObject

/**
 * Properties declared in the body are left out of equals, hashCode and copy, and copy recomputes
 * them from its values.
 */
@Serializable
@Keep
data class UserModel(
	val login: String = "0",
	val eloRank: Double = 0.0,
	val eloRankPrevious: Double = 0.0,
	val won: Int = 0,
	val lost: Int = 0,
	val draw: Int = 0,
	@Keep
	@Serializable(with = DateSerializer::class)
	val lastSeen: Date = Calendar.getInstance().time,
	val displayName: String = "",
	val tag: String = "",
	val rights: Int = 0,
	val position: Int = 0,
	val balance: Int = 0,
	var social: Int = 0,
	var status: Int = 0,
	val live_games: Int = 0,
	var status_time: Long = 0,
	var last_expired_minutes: Int = Int.MAX_VALUE,
	var ldrEloRange: Int = 16,
	var ldrPosRange: Int = 2,
	var ldrPrice: Int = 20,
	val userAvatar: String? = null,
	val badges: List<Int> = listOf(),
	val badgesAmount: List<Int> = listOf(),
	val online: Boolean = false,
	val crown_defend: Int = 0
) {
	// State-backed, so a screen showing them follows the status check and the registration.
	var registered by mutableStateOf(eloRank > 0)
	/**
	 * The default login "0" has length 1, so a default instance is never initialized.
	 */
	var initialized: Boolean by mutableStateOf(login.length > 1)
	/**
	 * With tag "A", blank displayName and login "bob", this gives "A bob".
	 */
	var name = "${if (tag.isNotBlank()) "$tag " else ""}${if (displayName.isNotBlank()) displayName else login}"
	var gamesPlayed = won + lost + draw

	// Serialized polymorphically as MutableState
	val isOnline: MutableState<Boolean> = mutableStateOf(online)

	/** The login this profile stands for. */
	val id: String get() = login
	/** This device's stored profile, filled by the caller from Storage.getDevice(). */
	@Transient var dev: Storage.Device? = null
	/** "login:password" of the signed-in account, or "" when nobody is signed in. */
	@Transient var credentials: String = Storage.credentials()
	/** The locally stored profiles of this device. */
	@Transient val local: Storage.LocalProfiles = Storage.LocalProfiles
	/** True when this profile is the signed-in user's own. */
	@Transient var mine: Boolean = false
	/** Set when the server marks the account as blocked. */
	var blocked: Boolean by mutableStateOf(false)

	/** The server's answer to a status check. */
	class Status(val ok: Boolean, val block: Boolean, val name: String?)

	/**
	 * Checks the account of credentials ("login:password") with the game server and hands the
	 * answer to onResult. An unknown login or no answer gives ok = false.
	 */
	suspend fun status(deviceId: String, credentials: String, onResult: (Status) -> Unit) {
		val login = credentials.substringBefore(':')
		val reply = withContext(Dispatchers.IO) {
			try {
				ServerApi.request(arrayOf("action", "login", "pass", "device"), arrayOf("leagueUserJson", login, credentials.substringAfter(':'), deviceId))
			} catch (e: Exception) {
				""
			}
		}
		val obj = try { if (reply.isBlank()) null else JSONObject(reply) } catch (e: Exception) { null }
		if (obj == null || obj.optInt("errorCode", -1) != 0) {
			onResult(Status(false, false, null))
		} else {
			val user = obj.getJSONObject("user")
			registered = user.optInt("status") == 1
			onResult(Status(true, user.optBoolean("blocked", false), user.optString("display_name").takeIf { it != "null" }))
		}
	}
}

