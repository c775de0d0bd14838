package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import app.cyviza.data.GameEventType

/** One entry of the league's event feed: what happened and, for game events, the game. */
@Keep
data class EventModel @JvmOverloads constructor(
    val event: GameEventType? = null,
    val game: LeagueGameModel? = null,
    /** When it happens: the game's start, 0 for league events (they come first). */
    val time: Long = game?.startDate ?: 0L,
)
