package app.spay

import java.util.UUID

/**
 * The SDK's key of this device: a random UUID made once and kept in the preference store, so
 * every result the SDK reports names the same device.
 */
class DeviceKeyProvider(private val preferenceStore: PreferenceStore?) {
    private var key: String? = null

    fun getOrCreateKeyUuid(): String {
        key?.let { return it }
        val stored = preferenceStore?.getValue(KEY, null) as String?
        val made = stored ?: UUID.randomUUID().toString().also { preferenceStore?.putValue(KEY, it) }
        key = made
        return made
    }

    private companion object {
        const val KEY = "spay_device_key_uuid"
    }
}
