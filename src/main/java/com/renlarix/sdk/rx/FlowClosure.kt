/*
 * Passes each successful source value straight through and swaps each source error for a success
 * built by transform, so the downstream collector only ever receives SuccessResult values, one per
 * source emission.
 */
package com.renlarix.sdk.rx

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.SuccessResult

/**
 * Flow body that turns every error of the source into a success using [transform].
 */
class FlowClosure<T>(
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
                        // transform runs with the downstream collector as its receiver, so it can
                        // emit extra values before its return value is wrapped and emitted; an
                        // exception it throws is not caught here and leaves emit.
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
