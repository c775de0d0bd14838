package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep

/**
 * One stage of a league (group stage, play-off rounds, final); the subclasses are its stages.
 */
@Keep
abstract class LeagueStage(val id: Int)
