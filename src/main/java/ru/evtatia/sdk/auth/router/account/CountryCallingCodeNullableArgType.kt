/*
 * Carries one optional CountryCallingCode as a JSON navigation argument. All four overrides use
 * CountryCallingCode.serializer().nullable with the same json, so null is written as the JSON
 * literal null and read back as null. Bundle values hold plain JSON. Route values are
 * percent-encoded on output and passed through UriArgumentDecoder before parsing.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class CountryCallingCodeNullableArgType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<CountryCallingCode?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): CountryCallingCode? =
        BundleStringReader
            .getStringArgument(bundle, "bundle", key, "key", key)
            ?.let {
                // Runs only when BundleStringReader returns a string. Otherwise get returns null
                // directly.
                json.decodeFromString(CountryCallingCode.serializer().nullable, it)
            }

    override fun parseValue(value: String): CountryCallingCode? {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return json.decodeFromString(CountryCallingCode.serializer().nullable, argValue)
    }

    override fun put(bundle: Bundle, key: String, value: CountryCallingCode?) {
        bundle.putString(key, json.encodeToString(CountryCallingCode.serializer().nullable, value))
    }

    override fun serializeAsValue(value: CountryCallingCode?): String {
        val encoded: String = json.encodeToString(CountryCallingCode.serializer().nullable, value)
        // Uri.encode leaves letters unchanged, so a null argument appears in the route as the text
        // null.
        return Uri.encode(encoded)
    }
}
