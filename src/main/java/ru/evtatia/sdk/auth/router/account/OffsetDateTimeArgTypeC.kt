/*
 * Maps a non-null WrappedOffsetDateTime to JSON and back for navigation arguments. Writes use
 * WrappedOffsetDateTime.serializer() through the shared json, and only the route form is
 * percent-encoded. parseValue first passes route text through UriArgumentDecoder and then applies
 * the same serializer. get hands Bundle strings to JsonNavArgDecoder together with the companion
 * object.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class OffsetDateTimeArgTypeC(isNullableAllowed: Boolean, private val json: Json) :
    NavType<WrappedOffsetDateTime>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): WrappedOffsetDateTime? {
        val argValue = BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)

        return argValue
            ?.let{ JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, it) }
    }

    override fun parseValue(value: String): WrappedOffsetDateTime {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return json.decodeFromString(WrappedOffsetDateTime.serializer(), argValue)
    }

    override fun put(bundle: Bundle, key: String, value: WrappedOffsetDateTime) {
        bundle.putString(key, json.encodeToString(WrappedOffsetDateTime.serializer(), value))
    }

    override fun serializeAsValue(value: WrappedOffsetDateTime): String {
        val encoded: String = json.encodeToString(WrappedOffsetDateTime.serializer(), value)
        // Uri.encode percent-escapes JSON characters, for example a colon becomes %3A.
        return Uri.encode(encoded)
    }
}
