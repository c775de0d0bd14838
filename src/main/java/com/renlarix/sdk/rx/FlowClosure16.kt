package com.renlarix.sdk.rx

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either

/**
 * Flow body that re-emits every value of the source on the given scheduler.
 */
class FlowClosure16<T>(
    private val source: Flow<T>,
    private val scheduler: Schedulers
) : (FlowCollector<T>) -> Unit {

    override fun invoke(collector: FlowCollector<T>) {
        source.collect(object : FlowCollector<T> {
            override fun emit(value: Either<Throwable, T>) {
                // Each value, errors included, is scheduled separately, so delivery order depends
                // on how the scheduler orders its tasks.
                scheduler.runOnScheduler {
                    collector.emit(value)
                }
            }
        })
    }
}
