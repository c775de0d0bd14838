package com.renlarix.sdk.rx

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler

/**
 * Flow body that collects the source on the given scheduler.
 */
class FlowClosure13<T>(
    private val transformOnThread: Flow<T>,
    private val scheduler: Schedulers
) : (FlowCollector<T>) -> Unit {
    override fun invoke(collector: FlowCollector<T>) {
        // The source is subscribed only inside the scheduler block, so collection happens on the
        // scheduler's thread.
        scheduler.runOnScheduler {
            // The wrapper receives the block's receiver and the downstream collector.
            transformOnThread.collect(FlowClosure13x1x1(this, collector))
        }
    }
}
