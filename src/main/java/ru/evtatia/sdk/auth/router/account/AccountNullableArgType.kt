/*
 * Moves a single optional Account between navigation arguments and JSON text. Every override uses
 * Account.serializer().nullable with the shared json. As a result, null is written and read as the
 * JSON literal null, not as a missing value. Route text is percent-encoded when written and passed
 * through UriArgumentDecoder before decoding.
 */
package ru.evtatia.sdk.auth.router.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

class AccountNullableArgType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<Account?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): Account? =
        BundleStringReader
            .getStringArgument(bundle, "bundle", key, "key", key)
            ?.let { json.decodeFromString(Account.serializer().nullable, it) }

    override fun parseValue(value: String): Account? {
        val argValue = UriArgumentDecoder.decodeArgument(value, "decode(...)", json)

        return json.decodeFromString(Account.serializer().nullable, argValue)
    }

    override fun put(bundle: Bundle, key: String, value: Account?) {
        // A null value is stored as the string "null" under key, and get decodes that back to
        // null.
        bundle.putString(key, json.encodeToString(Account.serializer().nullable, value))
    }

    override fun serializeAsValue(value: Account?): String {
        val encoded: String = json.encodeToString(Account.serializer().nullable, value)
        return Uri.encode(encoded)
    }
}
