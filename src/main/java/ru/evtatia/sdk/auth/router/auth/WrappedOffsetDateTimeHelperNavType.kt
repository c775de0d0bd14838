/*
 * A NavType for a nullable WrappedOffsetDateTime, stored as JSON text. Writing uses the nullable
 * serializer, so a null value is stored as a JSON null literal rather than as a missing key. Both
 * reading paths decode through JsonNavArgDecoder: get reads the string from the Bundle, and
 * parseValue reads the URI-decoded route argument.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.builtins.nullable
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
internal class WrappedOffsetDateTimeHelperNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<WrappedOffsetDateTime?>(isNullableAllowed) {

    /**
     * A missing string gives null; otherwise JsonNavArgDecoder decodes it.
     */
    override fun get(bundle: Bundle, key: String) =
        BundleStringReader.getStringArgument(bundle, "bundle", key, "key", key)?.let {
            JsonNavArgDecoder.decodeArgument(WrappedOffsetDateTime.Companion, json, it)
        }

    /**
     * This mirrors get, but the text comes from the route after URI decoding.
     */
    override fun parseValue(value: String): WrappedOffsetDateTime? =
        UriArgumentDecoder.decodeArgument(value, "decode(...)", json).let {
            JsonNavArgDecoder.decodeArgument(WrappedOffsetDateTime.Companion, json, it)
        }

    /**
     * A null value is written as the string form of JSON null, not removed from the bundle.
     */
    override fun put(bundle: Bundle, key: String, value: WrappedOffsetDateTime?) {
        bundle.putString(
            key,
            json.encodeToString(
                WrappedOffsetDateTime.serializer().nullable,
                value,
            ),
        )
    }

    /**
     * A null value is also URI-encoded as JSON null, so parseValue receives the same text back.
     */
    override fun serializeAsValue(value: WrappedOffsetDateTime?) = Uri.encode(
        json.encodeToString(
            WrappedOffsetDateTime.serializer().nullable,
            value
        ),
    )
}
