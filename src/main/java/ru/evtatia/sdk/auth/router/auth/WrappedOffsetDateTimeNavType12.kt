/*
 * Carries an optional WrappedOffsetDateTime as a navigation argument in JSON form. Writes use the
 * nullable serializer, so a null value is stored as the text null, and every read, from a Bundle
 * or from a route, goes through JsonNavArgDecoder with the type's companion and the injected Json
 * instance.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.router.account.JsonNavArgDecoder

class WrappedOffsetDateTimeNavType12(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<WrappedOffsetDateTime?>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): WrappedOffsetDateTime? {
        return bundle.getString(key)?.let {
            // An absent key short-circuits to null before any decoding.
            JsonNavArgDecoder.decode(WrappedOffsetDateTime.Companion, json, it)
        }
    }

    override fun parseValue(value: String): WrappedOffsetDateTime? {
        // Route text is percent-decoded first, then handed to the same decoder that get uses.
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
