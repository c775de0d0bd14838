/*
 * Carries an optional CountryCallingCode as a navigation argument by writing it as JSON through a
 * nullable serializer, so a null value is stored as the JSON literal null. Bundle reads and writes
 * use plain JSON, and route values wrap that JSON in URI percent-encoding. The generic navTypeOf
 * builds the same kind of argument type for any serializable T, with a read hook applied after
 * decoding.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.auth.api.model.CountryCallingCode

class CountryCallingCodeNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<CountryCallingCode?>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): CountryCallingCode? {
        return bundle.getString(key)?.let {
            // The nullable serializer lets a stored "null" string decode to a null code instead of
            // failing.
            json.decodeFromString(CountryCallingCode.serializer().nullable, it)
        }
    }

    override fun parseValue(value: String): CountryCallingCode? {
        // Example: a null code is serialized as "null", which Uri.encode leaves unchanged, and
        // parsing "null" here returns null.
        return json.decodeFromString(CountryCallingCode.serializer().nullable, Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: CountryCallingCode?) {
        bundle.putString(key, json.encodeToString(CountryCallingCode.serializer().nullable, value))
    }

    override fun serializeAsValue(value: CountryCallingCode?): String =
        json.encodeToString(CountryCallingCode.serializer().nullable, value).run {
            Uri.encode(this)
        }
}

// Navigation argument type that keeps values of T as JSON strings; read turns a decoded value
// back into its concrete type where JSON cannot tell it.
internal inline fun <reified T> navTypeOf(
    nullable: Boolean,
    json: Json = Json,
    crossinline read: (T) -> T = { it }
): NavType<T> = object : NavType<T>(nullable) {
    override fun get(bundle: Bundle, key: String): T? {
        val str = bundle.getString(key)

        return str?.let {
            // Decoding as T? means a stored JSON null returns null and skips read; read runs only
            // on a real decoded value.
            json.decodeFromString<T?>(it)?.let { value -> read(value) }
        }
    }

    override fun parseValue(value: String): T =
        Uri.decode(value).let {
            // Unlike get, this decodes as T, so read is applied to every parsed value, and a null
            // is accepted only if T itself is nullable.
            read(json.decodeFromString<T>(it))
        }

    override fun put(bundle: Bundle, key: String, value: T) {
        // The reified T lets encodeToString find T's serializer at the call site, since the
        // function is inline.
        bundle.putString(key, json.encodeToString(value))
    }

    override fun serializeAsValue(value: T): String =
        Uri.encode(json.encodeToString(value))
}
