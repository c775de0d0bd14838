/*
 * Converts a List<CountryCallingCode> argument to JSON for Bundles and route strings, and back
 * again. Writes use the non-null list serializer. get reads with the nullable form of that
 * serializer, while parseValue keeps the non-null form, so parseValue cannot return null. All four
 * overrides use the same json instance.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class CountryCallingCodeArgType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<List<CountryCallingCode>>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): List<CountryCallingCode>? =
        BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)?.let {
            // get returns null in two cases: when no string is found, and when the stored JSON is
            // the literal null.
            json.decodeFromString(ListSerializer(CountryCallingCode.serializer()).nullable, it)
        }

    override fun parseValue(value: String): List<CountryCallingCode> {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return json.decodeFromString(ListSerializer(CountryCallingCode.serializer()), argValue)
    }

    override fun put(bundle: Bundle, key: String, value: List<CountryCallingCode>) {
        bundle.putString(key, json.encodeToString(ListSerializer(CountryCallingCode.serializer()), value))
    }

    override fun serializeAsValue(value: List<CountryCallingCode>): String {
        val encoded = json.encodeToString(ListSerializer(CountryCallingCode.serializer()), value)
        // Uri.encode makes the JSON fit in a route, so a list written as [] becomes %5B%5D.
        return Uri.encode(encoded)
    }
}
