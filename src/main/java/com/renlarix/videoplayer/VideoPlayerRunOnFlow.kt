/*
 * Re-emits each result of an upstream string flow on a chosen scheduler. Invoking it with a
 * downstream collector subscribes to the upstream and passes every success or failure through the
 * scheduler before it reaches the downstream.
 */
package com.renlarix.videoplayer

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

internal class VideoPlayerRunOnFlow(
    private val upstream: Flow<String>,
    private val scheduler: Schedulers
) : (FlowCollector<String>) -> Unit {
    override fun invoke(downstream: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<String> {
            override fun emit(value: Either<Throwable, String>) {
                // Each result is dispatched separately, so the downstream receives it on the
                // scheduler rather than on the upstream's thread.
                runOnScheduler(scheduler) { downstream.emit(value) }
            }
        })
    }
}
