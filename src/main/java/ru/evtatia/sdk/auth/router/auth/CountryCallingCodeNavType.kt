package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import gn.c_2
import ko.d
import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * Passes a CountryCallingCode between screens as JSON: raw text in the Bundle, percent-encoded
 * text in the route.
 */
class CountryCallingCodeNavType(
    isNullableAllowed: Boolean,
    private val json: c_2
) : NavType<CountryCallingCode?>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): CountryCallingCode? {
        // An absent key returns null without decoding anything.
        return bundle.getString(key)?.let {
            json.decodeFromString(d.n(CountryCallingCode.serializer()), it)
        }
    }

    override fun parseValue(value: String): CountryCallingCode? {
        // Uri.decode reverses the Uri.encode done in serializeAsValue.
        return json.decodeFromString(d.n(CountryCallingCode.serializer()), Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: CountryCallingCode?) {
        bundle.putString(key, json.encodeToString(d.n(CountryCallingCode.serializer()), value))
    }

    override fun serializeAsValue(value: CountryCallingCode?): String =
        json.encodeToString(d.n(CountryCallingCode.serializer()), value).run {
            Uri.encode(this)
        }
}
