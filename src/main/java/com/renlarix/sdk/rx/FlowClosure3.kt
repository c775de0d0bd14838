package com.renlarix.sdk.rx

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler

/**
 * Flow body that collects the source on the given scheduler.
 */
class FlowClosure3<T>(
    private val transformOnThread: Flow<T>,
    private val scheduler: Schedulers
) : (FlowCollector<T>) -> Unit {

    override fun invoke(collector: FlowCollector<T>) {
        // The source is collected inside the scheduler block, so it runs on the scheduler's
        // thread.
        scheduler.runOnScheduler {
            // The wrapper receives the block's receiver and the downstream collector.
            transformOnThread.collect(FlowClosure3x1x1(this, collector))
        }
    }
}
