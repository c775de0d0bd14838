/*
 * A NavType that carries WrappedOffsetDateTime as JSON text. put stores the JSON string in a
 * Bundle and get decodes it back. serializeAsValue URI-encodes the JSON for use in a route, and
 * parseValue first decodes the URI argument and then the JSON. The Json instance passed in must be
 * the same for writing and reading.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.json.Json

import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.qrAuth.navigation.BundleStringReader
import ru.evtatia.sdk.auth.qrAuth.navigation.UriArgumentDecoder
import ru.evtatia.sdk.auth.router.account.JsonNavArgDecoder

/**
 * Special implementation of [NavType] using [JsonNavArgDecoder] to read/write [WrappedOffsetDateTime].
 *
 * @param isNullableAllowed Value of [isNullableAllowed][NavType.isNullableAllowed].
 */
internal class WrappedOffsetDateTimeAltNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<WrappedOffsetDateTime>(isNullableAllowed) {

    /**
     * When no string is stored under the key, the result is null; otherwise the string is decoded
     * as JSON.
     */
    override fun get(bundle: Bundle, key: String) =
        BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)?.let {
            JsonNavArgDecoder.decodeArgument(WrappedOffsetDateTime.Companion, json, it)
        }

    /**
     * This reverses serializeAsValue: the URI-decoded text is parsed with the non-nullable
     * serializer.
     */
    override fun parseValue(value: String) =
        UriArgumentDecoder.decodeArgument(value, "decode(...)", json).let {
            json.decodeFromString(WrappedOffsetDateTime.serializer(), it)
        }

    override fun put(bundle: Bundle, key: String, value: WrappedOffsetDateTime) {
        bundle.putString(
            key,
            json.encodeToString(
               WrappedOffsetDateTime.serializer(),
                value,
            ),
        )
    }

    /**
     * The JSON is URI-encoded so that characters such as quotes and braces can go into a route
     * string.
     */
    override fun serializeAsValue(value: WrappedOffsetDateTime) = Uri.encode(
        json.encodeToString(
            WrappedOffsetDateTime.serializer(),
            value
        ),
    )
}
