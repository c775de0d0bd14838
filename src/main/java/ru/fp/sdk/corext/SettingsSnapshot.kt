package ru.fp.sdk.corext

import org.json.JSONObject
import java.util.UUID

class SettingsSnapshot(
    val settings: JSONObject,
    val remoteOverrides: JSONObject,
    val localExtras: JSONObject?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsSnapshot) return false

        if (settings != other.settings) return false
        if (remoteOverrides != other.remoteOverrides) return false
        if (localExtras != other.localExtras) return false

        return true
    }

    /**
     * A null localExtras adds 0, which matches equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        var result = settings.hashCode()
        result = 31 * result + remoteOverrides.hashCode()
        result = 31 * result + (localExtras?.hashCode() ?: 0)
        return result
    }

    /**
     * A random UUID on each call; the JSON contents never appear in the text.
     */
    override fun toString(): String {
        return UUID.randomUUID().toString()
    }
}
