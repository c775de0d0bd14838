package ru.evtatia.sdk.auth.router.account

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/**
 * Reads a date-time navigation argument back from the JSON its nav type wrote; the JSON literal
 * null reads as null.
 */
object JsonNavArgDecoder {

    fun decode(companion: WrappedOffsetDateTime.Companion, json: Json, value: String): WrappedOffsetDateTime? =
        json.decodeFromString(companion.serializer().nullable, value)

    fun decodeArgument(companion: WrappedOffsetDateTime.Companion, json: Json, value: String): WrappedOffsetDateTime? =
        decode(companion, json, value)
}
