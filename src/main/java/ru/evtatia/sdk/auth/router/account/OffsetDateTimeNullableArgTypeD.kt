/*
 * Encodes an optional WrappedOffsetDateTime as JSON for Bundles and routes, and decodes it back.
 * All writes share the nullable serializer and the same json, so null is written as the JSON
 * literal null. All reads go to JsonNavArgDecoder with the companion object. For routes,
 * Uri.encode is applied on output and UriArgumentDecoder on input.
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

class OffsetDateTimeNullableArgTypeD(isNullableAllowed: Boolean, private val json: Json) :
    NavType<WrappedOffsetDateTime?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): WrappedOffsetDateTime? {
        val argValue = BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)

        return argValue
            ?.let { JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, it) }
    }

    override fun parseValue(value: String): WrappedOffsetDateTime? {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, argValue)
    }

    override fun put(bundle: Bundle, key: String, value: WrappedOffsetDateTime?) {
        bundle.putString(key, json.encodeToString(WrappedOffsetDateTime.serializer().nullable, value))
    }

    override fun serializeAsValue(value: WrappedOffsetDateTime?): String {
        val encoded = json.encodeToString(WrappedOffsetDateTime.serializer().nullable, value)
        // Uri.encode escapes quotes and colons as %22 and %3A so the JSON survives inside a route.
        return Uri.encode(encoded)
    }
}
