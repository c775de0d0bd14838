/*
 * Collects a source whose successful values are themselves Either results and unwraps one level.
 * An inner success is mapped with transform and re-emitted. An inner ErrorResult is emitted
 * unchanged as the success value. An outer ErrorResult is forwarded as is.
 */
package com.renlarix.sdk.rx

import com.mbridge.msdk.video.signal.communication.b_2
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.SuccessResult

/**
 * Flow body that maps the successful inner values with [transform] and keeps inner errors.
 */
class FlowClosure11(
    private val source: Flow<Either<Throwable, Any?>>,
    private val transform: (Any?) -> Any?
) : (FlowCollector<Any?>) -> Unit {
    override fun invoke(collector: FlowCollector<Any?>) {
        source.collect(object : FlowCollector<Either<Throwable, Any?>> {
            override fun emit(value: Either<Throwable, Either<Throwable, Any?>>) {
                when (value) {
                    is SuccessResult<*> -> {
                        try {
                            // Example with transform doubling: SuccessResult(SuccessResult(2))
                            // becomes SuccessResult(4). SuccessResult(ErrorResult(e)) becomes
                            // SuccessResult(ErrorResult(e)), so the inner error stays a value and
                            // is not turned into an outer error.
                            when (val obj = value.value) {
                                is ErrorResult<*> -> collector.emit(SuccessResult(obj))
                                is SuccessResult<*> -> {
                                    collector.emit(
                                        SuccessResult(
                                            transform(
                                                obj
                                                    .value
                                            )
                                        )
                                    )
                                }
                            }
                        } catch (ex: Throwable) {
                            // The try also covers the downstream emit calls. A throw from
                            // transform or from the collector is caught and passed along with the
                            // collector to b_2.t, instead of propagating out of this emit.
                            b_2.t(collector, ex)
                        }
                    }
                    is ErrorResult<*> -> collector.emit(value)
                }
            }
        })
    }
}
