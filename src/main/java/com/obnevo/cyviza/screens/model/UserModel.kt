/*
 * Holds one league player's profile, rating and game statistics as a serializable data class, with
 * dates handled by DateSerializer. Body properties are computed once from the constructor values;
 * they are not part of equals or copy, and copy recomputes them from its new values. The
 * registered and initialized flags are Compose state, so UI reading them recomposes when they are
 * reassigned.
 */
package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.Serializable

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
) : LeagueAccount() {
	/**
	 * Starts true only for a positive rating; the default 0.0 gives false.
	 */
	var registered by mutableStateOf(eloRank > 0)
	/**
	 * The default login "0" has length 1, so a default-built model starts uninitialized.
	 */
	var initialized: Boolean by mutableStateOf(login.length > 1)
	/**
	 * Tag "X", blank displayName and login "abc" give "X abc"; with no tag it is just the display
	 * name or login.
	 */
	var name = "${if (tag.isNotBlank()) "$tag " else ""}${if (displayName.isNotBlank()) displayName else login}"
	/**
	 * For example, 3 won, 1 lost and 2 draw give 6.
	 */
	var gamesPlayed = won + lost + draw
	var mine = false

	// Serialized polymorphically as MutableState
	val isOnline: MutableState<Boolean> = mutableStateOf(online)
}
