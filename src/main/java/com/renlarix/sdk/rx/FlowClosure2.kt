/*
 * Lets source successes through untouched and converts each source error into a success via
 * transform, so every emission reaching the collector is a SuccessResult.
 */
package com.renlarix.sdk.rx

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.SuccessResult

/**
 * Flow body that turns every error of the source into a success using [transform].
 */
class FlowClosure2<T>(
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
                        // transform is invoked with collector as receiver, so it may emit on its
                        // own before its result is wrapped. Anything it throws escapes emit.
                        collector.emit(SuccessResult(collector.transform(value.value)))
                    }
                }
            }
        })
    }
}
