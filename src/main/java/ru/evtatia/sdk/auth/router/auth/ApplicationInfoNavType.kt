/*
 * Carries an optional ApplicationInfo as a navigation argument by encoding it to JSON text through
 * the injected json object, with d.n applied around ApplicationInfo's serializer for every read
 * and write. Bundle storage keeps plain JSON, and route values add URI percent-encoding on top.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import gn.c_2
import ko.d
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

class ApplicationInfoNavType(
    isNullableAllowed: Boolean,
    private val json: c_2
) : NavType<ApplicationInfo?>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): ApplicationInfo? {
        // An absent key gives null from getString, so nothing is decoded.
        return bundle.getString(key)?.let {
            json.decodeFromString(d.n(ApplicationInfo.serializer()), it)
        }
    }

    override fun parseValue(value: String): ApplicationInfo? {
        // Route text is percent-decoded first so the JSON parser sees quotes and braces again.
        return json.decodeFromString(d.n(ApplicationInfo.serializer()), Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: ApplicationInfo?) {
        bundle.putString(key, json.encodeToString(d.n(ApplicationInfo.serializer()), value))
    }

    override fun serializeAsValue(value: ApplicationInfo?): String =
        json.encodeToString(d.n(ApplicationInfo.serializer()), value).run {
            Uri.encode(this)
        }
}
