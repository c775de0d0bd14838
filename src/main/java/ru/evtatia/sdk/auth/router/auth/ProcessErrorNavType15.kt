/*
 * Passes a ProcessError through navigation as JSON text made by the injected Json instance. put
 * and get keep plain JSON in the Bundle, and serializeAsValue and parseValue add URI
 * percent-encoding so the JSON fits in a route.
 */
package ru.evtatia.sdk.auth.router.auth

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable
import ru.evtatia.sdk.auth.api.ProcessError

class ProcessErrorNavType15(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<ProcessError>(isNullableAllowed) {

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): ProcessError? {
        return bundle.getString(key)?.let {
            // Reading here uses the nullable serializer, so a stored JSON null yields null.
            json.decodeFromString(ProcessError.serializer().nullable, it)
        }
    }

    override fun parseValue(value: String): ProcessError {
        // This path uses the non-null serializer, so the text "null" makes decoding throw.
        return json.decodeFromString(ProcessError.serializer(), Uri.decode(value))
    }

    override fun put(bundle: Bundle, key: String, value: ProcessError) {
        bundle.putString(key, json.encodeToString(ProcessError.serializer(), value))
    }

    override fun serializeAsValue(value: ProcessError): String =
        json.encodeToString(ProcessError.serializer(), value).run {
            Uri.encode(this)
        }
}
