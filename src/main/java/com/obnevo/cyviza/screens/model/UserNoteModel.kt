package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Serializable note. When login is absent from the JSON, a fresh random UUID string is used.
 */
@Keep
@Serializable
data class UserNoteModel(
    val login: String = UUID.randomUUID().toString(),
    val senderName: String,
    val reaction: Int,
    val note: String
){

}
