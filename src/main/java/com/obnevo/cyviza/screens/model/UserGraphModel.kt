package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Serializable pair of a rank value and a position.
 */
@Keep
@Serializable
data class UserGraphModel(val rank: Double, val position: Int)
