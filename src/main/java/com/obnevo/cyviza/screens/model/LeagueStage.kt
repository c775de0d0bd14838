package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep

/**
 * Its subclasses must be declared in this package and module.
 */
@Keep
sealed class LeagueStage(val id: Int)
