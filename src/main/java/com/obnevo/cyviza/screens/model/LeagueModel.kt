/*
 * Serializable league record with custom serializers for its dates, members and games;
 * construction finds the current user's member entry and fixes the loaded and registration flags.
 */
package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import com.obnevo.cyviza.Game
import java.util.Date
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LeagueModel(
    val id: Int = -1,
    val name: String = "",
    val currentStage: Int = 0,
    val groupsCount: Int = 0,
    val numQualified: Int = 0,
    @Keep @Serializable(DateSerializer::class) val startDate: Date,
    @Keep @Serializable(DateSerializer::class) val endDate: Date,
    val gameDurationDays: Int = 0,
    val minRank: Int = 0,
    val maxRank: Int = 0,
    @Keep @Serializable(MembersListSerializer::class) val members: List<LeagueMemberModel>,
    @Keep @Serializable(GamesListSerializer::class) val games: List<LeagueGameModel>
) {
    /**
     * No-arg form: both dates set to now, empty lists, maxRank 3000 and id -1, so loaded is false.
     */
    @Keep
    constructor() : this(
        startDate = Date(), endDate = Date(), members = listOf(), games = listOf(), maxRank = 3000
    )

    @Keep
    var me: LeagueMemberModel? = null

    init {
        // The current user's entry among the league members, if any
        me = this.members.firstOrNull { Game.getLogin("") == it.login }
    }

    val loaded: Boolean = id > 0

    /**
     * Evaluated once, after init sets me; later changes to me leave it unchanged.
     */
    val iAmRegistered: Boolean = me != null
}
