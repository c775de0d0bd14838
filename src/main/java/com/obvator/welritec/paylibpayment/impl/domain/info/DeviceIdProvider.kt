/*
 * Returns a random device id that stays the same across calls and restarts. The id is kept in
 * private SharedPreferences and is generated as a UUID on the first call.
 */
package com.obvator.welritec.paylibpayment.impl.domain.info

import android.content.Context
import java.util.UUID

internal class DeviceIdProvider(context: Context) {

    private val preferences = context.getSharedPreferences("welritec.payment.device_id_storage", Context.MODE_PRIVATE)

    fun getDeviceId(): String {
        var deviceId = preferences.getString(KEY_DEVICE_ID, null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so later calls in this process read the same id.
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        }

        return deviceId
    }

    companion object {
        private const val KEY_DEVICE_ID = "device_id"
    }
}
