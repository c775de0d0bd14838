// Stand-in for the SPay SDK's state collector (bundled SDK internals; its full form is the excluded
// app/payment/StateCollector.kt): collects the values app.payment.SuspendTask passes on and drops them.
package app.payment

import kotlinx.coroutines.flow.FlowCollector

class TaskCollector(val receiver: Any?, val branch: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** The flow's error handler (SuspendTask kind 0): rethrows the error. */
class FlowErrorAction(val kind: Int, val continuation: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        throw error
    }
}
