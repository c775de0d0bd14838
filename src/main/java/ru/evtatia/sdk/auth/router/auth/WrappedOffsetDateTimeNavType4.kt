/*
 * Passes an optional WrappedOffsetDateTime through navigation as JSON. Values are written with the
 * nullable serializer, so a null is stored as the text null. Both read paths, Bundle and route, go
 * through JsonNavArgDecoder with the companion and the injected Json instance, and route text is
 * also percent-encoded and decoded.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.router.account.JsonNavArgDecoder

class WrappedOffsetDateTimeNavType4(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<WrappedOffsetDateTime?>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): WrappedOffsetDateTime? {
        return bundle.getString(key)?.let {
            // A missing key yields null here before JsonNavArgDecoder runs.
            JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, it)
        }
    }

    override fun parseValue(value: String): WrappedOffsetDateTime? {
        // Uri.decode runs before decoding so escaped JSON characters are restored.
        return JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: WrappedOffsetDateTime?) {
        bundle.putString(key, json.encodeToString(WrappedOffsetDateTime.serializer().nullable, value))
    }

    override fun serializeAsValue(value: WrappedOffsetDateTime?): String =
        json.encodeToString(WrappedOffsetDateTime.serializer().nullable, value).run {
            Uri.encode(this)
        }
}
