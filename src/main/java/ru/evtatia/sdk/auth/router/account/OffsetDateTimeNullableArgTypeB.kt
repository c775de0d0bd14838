/*
 * Converts an optional WrappedOffsetDateTime to JSON text and back for navigation. put and
 * serializeAsValue encode with the nullable form of WrappedOffsetDateTime.serializer() through the
 * shared json, so null becomes the literal null. Reading goes through JsonNavArgDecoder with the
 * companion object, whether the text comes from a Bundle or from a route processed by
 * UriArgumentDecoder.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class OffsetDateTimeNullableArgTypeB(isNullableAllowed: Boolean, private val json: Json) :
    NavType<WrappedOffsetDateTime?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): WrappedOffsetDateTime? {
        val argValue = BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)

        return argValue
            ?.let{ JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, it) }
    }

    override fun parseValue(value: String): WrappedOffsetDateTime? {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, argValue)
    }

    override fun put(bundle: Bundle, key: String, value: WrappedOffsetDateTime?) {
        // Writing null stores the string "null", which differs from leaving key absent.
        bundle.putString(key, json.encodeToString(WrappedOffsetDateTime.serializer().nullable, value))
    }

    override fun serializeAsValue(value: WrappedOffsetDateTime?): String {
        val encoded = json.encodeToString(WrappedOffsetDateTime.serializer().nullable, value)
        return Uri.encode(encoded)
    }
}
