package ru.fp.sdk.corext

// Mode 0 waits on the counter flow and then drains the queue; other modes wait on it and then collect it.
internal class DelayedCollector(private val owner: DeliveryQueue, private val mode: Int) {

    suspend fun run() {
        when (mode) {
            0 -> {
                tm.r_2.s(owner.counter, FlowCondition(2, 3, null))
                // The drain starts only after the wait on counter returns.
                owner.drain(true)
            }
            else -> {
                // This uses a different condition from mode 0, and collection starts only after
                // this wait returns.
                tm.r_2.s(owner.counter, FlowCondition(2, 2, null))
                val flow = tm.r_2.m(owner.counter, 300L)
                val lf = PhoneNumberEmitter(owner, 1)
                flow.collect(lf)
            }
        }
    }
}
