package com.renlarix.sdk.rx

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler

/**
 * Flow body that collects the source on the given scheduler.
 */
class FlowClosure10<T>(
    private val transformOnThread: Flow<T>,
    private val scheduler: Schedulers
) : (FlowCollector<T>) -> Unit {
    override fun invoke(collector: FlowCollector<T>) {
        // Collection of the source starts only inside the scheduler block, so the source runs on
        // whatever thread the scheduler uses.
        scheduler.runOnScheduler {
            // The wrapper gets both the scheduler block's receiver and the downstream collector.
            transformOnThread.collect(FlowClosure10x1x1(this, collector))
        }
    }
}
