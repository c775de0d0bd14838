package ru.fp.sdk.corext

import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi

/** SuspendHelper's call-state callback from API 31: each state goes to its events channel. */
@RequiresApi(31)
class CallStateMonitor(
    val controller: SuspendHelper,
    val listener: SuspendHelper
) : TelephonyCallback(), TelephonyCallback.CallStateListener {
    override fun onCallStateChanged(state: Int) {
        listener.channels.events.value = state
    }
}
