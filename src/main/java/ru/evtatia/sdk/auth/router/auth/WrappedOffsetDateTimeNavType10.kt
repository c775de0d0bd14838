/*
 * Carries a non-null WrappedOffsetDateTime as a navigation argument encoded as JSON text with the
 * injected Json instance. Writes always use the type's generated serializer, while reading back
 * from a Bundle goes through JsonNavArgDecoder with the type's companion, and parsing a route
 * value uses the serializer directly after percent-decoding.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.router.account.JsonNavArgDecoder

class WrappedOffsetDateTimeNavType10(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<WrappedOffsetDateTime>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): WrappedOffsetDateTime? {
        return bundle.getString(key)?.let {
            // A missing key returns null before JsonNavArgDecoder is reached.
            JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, it)
        }
    }

    override fun parseValue(value: String): WrappedOffsetDateTime {
        // The two read paths do not share code: this one uses the serializer, not
        // JsonNavArgDecoder.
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
