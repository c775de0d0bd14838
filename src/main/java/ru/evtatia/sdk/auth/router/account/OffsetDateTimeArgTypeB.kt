/*
 * Stores a non-null WrappedOffsetDateTime as JSON text in Bundles and routes. Encoding always goes
 * through WrappedOffsetDateTime.serializer() and the shared json. Reading from a route runs
 * UriArgumentDecoder and then that same serializer. Reading from a Bundle delegates to
 * JsonNavArgDecoder with the companion object. serializeAsValue adds percent-encoding that put
 * does not.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class OffsetDateTimeArgTypeB(isNullableAllowed: Boolean, private val json: Json) :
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
        // Uri.encode turns characters such as a quote into %22, so the result is safe to place in
        // a route.
        return Uri.encode(encoded)
    }
}
