package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import com.obnevo.cyviza.Game
import kotlinx.serialization.Serializable

/**
 * A player's entry in a league: its stage and group, the games' record and the score. The body
 * properties are worked out from the constructor values and travel with them.
 */
@Keep
@Serializable
data class LeagueMemberModel(
    val login: String = "",
    val userId: Int = 0,
    val userName: String = "",
    val userTag: String = "",
    val avatar: String = "",
    val userELoRank: Double = 0.0,
    val leagueId: Int = 0,
    val stage: Int = 0,
    val groupId: Int = 0,
    val win: Int = 0,
    val lost: Int = 0,
    val draw: Int = 0,
    val scoreWin: Int = 0,
    val scoreLost: Int = 0,
    val score: Int = 0,
    val played: Int = 0,
) {
    /** The shown name, cut to 12 letters for the narrow table columns. */
    var shortName: String = (userName.ifBlank { login }).let { if (it.length > 12) it.take(11) + "…" else it }
    var shorTag: String = if (userTag.length > 4) userTag.take(4) else userTag
    /** With tag "A", name "Bob": "A Bob"; without a name the login stands in. */
    var name: String = "${if (userTag.isNotBlank()) "$userTag " else ""}${userName.ifBlank { login }}"
    var isMe: Boolean = login.isNotEmpty() && login.equals(Game.getLogin(""), ignoreCase = true)
}
