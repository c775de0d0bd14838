/*
 * Emits exactly one value per source emission. Errors pass through unchanged. Each success is
 * either replaced by transform of its data, when condition accepts it, or re-emitted unchanged.
 */
package com.renlarix.sdk.rx

import com.mbridge.msdk.video.signal.communication.b_2
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.SuccessResult

/**
 * Flow body that applies [transform] only to the successes matching [condition].
 */
class FlowClosure14<T>(
    private val source: Flow<T>,
    private val condition: (T) -> Boolean,
    private val transform: (T) -> T
) : (FlowCollector<T>) -> Unit {
    override fun invoke(collector: FlowCollector<T>) {
        source.collect(object : FlowCollector<T> {
            override fun emit(value: Either<Throwable, T>) {
                when (value) {
                    is SuccessResult -> {
                        try {
                            val data = value.value
                            // Example with condition x > 0 and transform x * 10: SuccessResult(3)
                            // is emitted as SuccessResult(30), while SuccessResult(-1) is emitted
                            // as SuccessResult(-1).
                            if (condition(data)) {
                                collector.emit(SuccessResult(transform(data)))
                            } else {
                                collector.emit(SuccessResult(data))
                            }
                        } catch (ex: Throwable) {
                            // Exceptions from condition, transform or the downstream emit are
                            // caught and passed with the collector to b_2.t. The ErrorResult
                            // branch is outside this try.
                            b_2.t(collector, ex)
                        }
                    }
                    is ErrorResult -> collector.emit(value)
                }
            }
        })
    }
}
