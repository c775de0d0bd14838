/*
 * Carries an optional BindSocialAccountResult between destinations as JSON text produced by the
 * injected json object, with d.n applied to the result type's serializer on each call. put and get
 * exchange plain JSON with the Bundle, while serializeAsValue and parseValue add and remove URI
 * percent-encoding for use in a route.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import gn.c_2
import ko.d
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult

class BindSocialAccountResultNavType(
    isNullableAllowed: Boolean,
    private val json: c_2
) : NavType<BindSocialAccountResult?>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): BindSocialAccountResult? {
        // When the key is missing, getString yields null and get returns null without decoding.
        return bundle.getString(key)?.let {
            json.decodeFromString(d.n(BindSocialAccountResult.serializer()), it)
        }
    }

    override fun parseValue(value: String): BindSocialAccountResult? {
        return json.decodeFromString(d.n(BindSocialAccountResult.serializer()), Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: BindSocialAccountResult?) {
        // The Bundle holds the JSON unescaped; only the route form in serializeAsValue is
        // percent-encoded.
        bundle.putString(key, json.encodeToString(d.n(BindSocialAccountResult.serializer()), value))
    }

    override fun serializeAsValue(value: BindSocialAccountResult?): String =
        json.encodeToString(d.n(BindSocialAccountResult.serializer()), value).run {
            Uri.encode(this)
        }
}
