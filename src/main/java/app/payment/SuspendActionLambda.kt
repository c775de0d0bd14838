package app.payment

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.dispatch5.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import ru.fp.sdk.corext.CallStateListener
import ru.fp.sdk.corext.SuspendHelper

/**
 * Below API 31, registers the fingerprint SDK's call-state listener (run on the main thread, whose
 * looper the listener needs) and answers the action that removes it again (DispatchLambda kind 13).
 * scope and observer are unused.
 */
class SuspendActionLambda(
    val controller: TelephonyManager,
    val scope: Any?,
    val listener: SuspendHelper,
    val observer: SuspendHelper
) : suspend (CoroutineScope) -> (() -> Unit) {
    @Suppress("DEPRECATION")
    override suspend fun invoke(p1: CoroutineScope): () -> Unit {
        val callListener = CallStateListener(listener)
        controller.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE)
        val unregister = DispatchLambda(13, controller, callListener)
        return { unregister.invoke() }
    }
}
