/*
 * Binds one TelephonyManager to one callback, so calling this function object later removes that
 * registration. It needs API 31, as the unregister call does.
 */
package ru.fp.sdk.corext

import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

/** Removes a call-state callback registered from API 31. */
@RequiresApi(31)
class TelephonyCallbackUnregister(
    val manager: TelephonyManager,
    val callback: TelephonyCallback
) : () -> Unit {
    override fun invoke() {
        manager.unregisterTelephonyCallback(callback)
    }
}
