/*
 * Carries a ProcessError as a navigation argument in JSON form. put and serializeAsValue encode
 * with ProcessError.serializer() through the shared json, and serializeAsValue also
 * percent-encodes for routes. get decodes Bundle text with the nullable serializer, so it can
 * return null. parseValue applies the non-null serializer after UriArgumentDecoder, so it never
 * returns null.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class ProcessErrorArgType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<ProcessError>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): ProcessError? =
        BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)
            ?.let {
                // Returns null both when BundleStringReader finds no string and when the stored
                // text is JSON null.
                json.decodeFromString(ProcessError.serializer().nullable, it)
            }

    override fun parseValue(value: String): ProcessError {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return json.decodeFromString(ProcessError.serializer(), argValue)
    }

    override fun put(bundle: Bundle, key: String, value: ProcessError) {
        bundle.putString(key, json.encodeToString(ProcessError.serializer(), value))
    }

    override fun serializeAsValue(value: ProcessError): String {
        val encoded: String = json.encodeToString(ProcessError.serializer(), value)
        // Uri.encode escapes JSON punctuation, for example a quote becomes %22.
        return Uri.encode(encoded)
    }
}
