/*
 * Carries a non-null WrappedOffsetDateTime as a navigation argument in JSON form made by the
 * injected Json instance. Writes use the type's generated serializer. Bundle reads go through
 * JsonNavArgDecoder with the companion, while route values are percent-decoded and then parsed
 * with the serializer itself.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.router.account.JsonNavArgDecoder

class WrappedOffsetDateTimeNavType5(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<WrappedOffsetDateTime>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): WrappedOffsetDateTime? {
        return bundle.getString(key)?.let {
            // No decoding happens when the key is missing; getString's null passes straight
            // through.
            JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, it)
        }
    }

    override fun parseValue(value: String): WrappedOffsetDateTime {
        // This read path uses the serializer directly rather than JsonNavArgDecoder, and the text
        // "null" makes it throw.
        return json.decodeFromString(WrappedOffsetDateTime.serializer(), Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: WrappedOffsetDateTime) {
        bundle.putString(key, json.encodeToString(WrappedOffsetDateTime.serializer(), value))
    }

    override fun serializeAsValue(value: WrappedOffsetDateTime): String =
        json.encodeToString(WrappedOffsetDateTime.serializer(), value).run {
            Uri.encode(this)
        }
}
