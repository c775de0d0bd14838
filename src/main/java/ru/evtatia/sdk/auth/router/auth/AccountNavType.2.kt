package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder

/**
 * Special implementation of [NavType] using [Json] to read/write [Account].
 *
 * @param isNullableAllowed Value of [isNullableAllowed][NavType.isNullableAllowed].
 */
internal class AccountNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<Account?>(isNullableAllowed) {

    /**
     * A missing key gives null, and a stored JSON null also decodes to null through the nullable
     * serializer.
     */
    override fun get(bundle: Bundle, key: String): Account? =
        BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)?.let {
            json.decodeFromString(Account.serializer().nullable, it)
        }

    /**
     * Undo the URI escaping added by serializeAsValue before decoding the JSON.
     */
    override fun parseValue(value: String): Account? =
        UriArgumentDecoder.decodeArgument(value, "decode(...)", json).let {
            json.decodeFromString(Account.serializer().nullable, it)
        }

    /**
     * Must keep the same JSON format that get reads back.
     */
    override fun put(bundle: Bundle, key: String, value: Account?) {
        bundle.putString(
            key,
            json.encodeToString(
                Account.serializer().nullable,
                value,
            ),
        )
    }

    /**
     * Escaped so the JSON text can sit inside a route string.
     */
    override fun serializeAsValue(value: Account?) = Uri.encode(
        json.encodeToString(
            Account.serializer().nullable,
            value
        ),
    )
}
