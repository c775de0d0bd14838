package ru.fp.sdk.corext

import android.telephony.TelephonyManager
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0 turns each call state into SuspendHelper's flag; kind 1 starts (true) or stops listening. */
class SuspendingEmitter(val target: SuspendHelper, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            if (value != null) target.applyFlag(value != TelephonyManager.CALL_STATE_IDLE)
        } else if (value == true) {
            target.startMonitoring()
        } else {
            target.run()
        }
    }
}
