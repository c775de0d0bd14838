/*
 * Converts a List<Account> navigation argument to and from JSON text, so it can be stored in a
 * Bundle or carried in a route string. put and serializeAsValue encode with
 * ListSerializer(Account.serializer()), and get and parseValue decode with the same shared json,
 * so both sides use the same settings. Route text is percent-encoded on the way out and passed
 * through UriArgumentDecoder on the way in.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class AccountArgType(isNullableAllowed: Boolean, private val json: Json) : NavType<List<Account>>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): List<Account>? {
        val argValue = BundleStringReader
            .getStringArgument(bundle, "bundle", key, "key", key)

        return argValue?.let {
            // The nullable list serializer turns stored JSON null into null. When
            // BundleStringReader returns null, get skips decoding.
            json.decodeFromString(ListSerializer(Account.serializer()).nullable, it)
        }
    }

    override fun parseValue(value: String): List<Account> {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return json.decodeFromString(ListSerializer(Account.serializer()), argValue)
    }

    override fun put(bundle: Bundle, key: String, value: List<Account>) {
        bundle.putString(key, json.encodeToString(ListSerializer(Account.serializer()), value))
    }

    override fun serializeAsValue(value: List<Account>): String {
        val encoded: String = json.encodeToString(ListSerializer(Account.serializer()), value)
        // Uri.encode escapes JSON punctuation, so an empty list "[]" becomes "%5B%5D".
        return Uri.encode(encoded)
    }
}
