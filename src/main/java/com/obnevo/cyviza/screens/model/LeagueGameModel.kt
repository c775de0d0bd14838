/*
 * Holds one league game between two players and works out, once at construction, whether it is
 * finished and which login won.
 */
package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class LeagueGameModel(
    val id: Int,
    val leagueId: Int,
    val groupId: Int,
    val reference: Int,
    val player1Id: Int,
    val player2Id: Int,
    var score1: Int,
    var score2: Int,
    val rank1: Double,
    val rank2: Double,
    val stage: Int,
    var state: Int,
    val name1: String,
    val name2: String,
    val login1: String,
    val login2: String,
    val turn: String = "",
    val startDate: Long,
    val endDate: Long,
    val dueDate: Long,
    val seconds_ago: Long,
    val user1_time: Int,
    val user2_time: Int,
    @Transient var updated: Float = 0f,
    @Transient var oldScore1: Int = 0,
    @Transient var oldScore2: Int = 0,
) {
    /**
     * Fixed at construction, so later changes to state do not update it.
     */
    val finished = state == 4
    /**
     * Scores 3 and 2 give login1, and a tie gives null.
     */
    val winner = if (score1 > score2) login1 else if (score2 > score1) login2 else null
}
