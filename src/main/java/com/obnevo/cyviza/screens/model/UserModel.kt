package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.obnevo.cyviza.Storage
import app.cyviza.data.UserLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
	var registered = eloRank > 0
	/**
	 * The default login "0" has length 1, so a default instance is never initialized.
	 */
	var initialized: Boolean = login.length > 1
	/**
	 * With tag "A", blank displayName and login "bob", this gives "A bob".
	 */
	var name = "${if (tag.isNotBlank()) "$tag " else ""}${if (displayName.isNotBlank()) displayName else login}"
	var gamesPlayed = won + lost + draw

	// Serialized polymorphically as MutableState
	val isOnline: MutableState<Boolean> = mutableStateOf(online)

	/** This device's profile, read when the league screen starts. */
	@Transient
	var dev: Storage.Device? = null
	/** Set when the server refuses this account the league. */
	@Transient
	var blocked = false
	/** "login:password" of the signed-in account. */
	val credentials: String get() = Storage.credentials()
	/** The profiles this device keeps. */
	val local: Storage.LocalProfiles get() = Storage.LocalProfiles

	/** What the server says of an account: known, refused (a negative status) and its shown name. */
	class Status(val ok: Boolean, val block: Boolean, val name: String?)

	/** Asks the game server about the account of credentials ("login:password") and hands on its answer. */
	suspend fun status(deviceId: String, credentials: String, reply: (Status) -> Unit) {
		val user = withContext(Dispatchers.IO) { UserLoader.loadUser(credentials.substringBefore(':')) }
		reply(Status(user.initialized && user.login != "not_found", user.status < 0, user.name))
	}
}
