/*
 * Forwards source successes unchanged and replaces every source error with SuccessResult of the
 * value transform computes from that Throwable, so errors never reach the downstream collector as
 * ErrorResult.
 */
package com.renlarix.sdk.rx

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.SuccessResult

/**
 * Flow body that turns every error of the source into a success using [transform].
 */
class FlowClosure12<T>(
    private val source: Flow<T>,
    private val transform: FlowCollector<T>.(Throwable) -> T
) : (FlowCollector<T>) -> Unit {
    override fun invoke(collector: FlowCollector<T>) {
        source.collect(object : FlowCollector<T> {
            override fun emit(value: Either<Throwable, T>) {
                when (value) {
                    is SuccessResult -> {
                        collector.emit(value)
                    }

                    is ErrorResult -> {
                        // Calling transform on collector lets it emit to the same downstream
                        // before returning. Its result is emitted after anything it emitted
                        // itself. Nothing here catches a throw from transform.
                        collector.emit(
                            SuccessResult(
                                collector.transform(value.value)
                            )
                        )
                    }
                }
            }
        })
    }
}
