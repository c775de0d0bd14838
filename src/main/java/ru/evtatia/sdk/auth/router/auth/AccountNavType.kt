/*
 * Carries a list of Account values as a navigation argument by turning it into JSON text with the
 * injected Json instance. put and get keep plain JSON in the Bundle, while serializeAsValue and
 * parseValue wrap the same JSON in URI percent-encoding so it can sit inside a route string.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.model.Account

class AccountNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<List<Account>> (isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): List<Account>? {
        // A missing key makes getString return null, so get returns null without parsing anything.
        return bundle.getString(key)?.let {
            json.decodeFromString(ListSerializer(Account.serializer()), it)
        }
    }

    override fun parseValue(value: String): List<Account> {
        // Percent-decoding has to come before JSON parsing: an empty list travels as %5B%5D and
        // comes back here as [].
        return json.decodeFromString(ListSerializer(Account.serializer()), Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: List<Account>) {
        bundle.putString(key, json.encodeToString(ListSerializer(Account.serializer()), value))
    }

    override fun serializeAsValue(value: List<Account>): String =
        json.encodeToString(ListSerializer(Account.serializer()), value).run {
            Uri.encode(this)
        }
}
