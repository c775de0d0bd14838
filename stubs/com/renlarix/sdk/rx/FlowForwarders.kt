// Stand-in for the RenlaRix SDK's inner flow collectors (not served by any registry), written from their callers
// (FlowClosure3, FlowClosure10, FlowClosure13): each hands what the source emits on to the downstream collector.
package com.renlarix.sdk.rx

import com.renlarix.sdk.exception.Either

open class FlowForwarder<T>(private val owner: Any, private val collector: FlowCollector<T>) : FlowCollector<T> {
    override fun emit(value: Either<Throwable, T>) {
        collector.emit(value)
    }
}

class FlowClosure3x1x1<T>(owner: Any, collector: FlowCollector<T>) : FlowForwarder<T>(owner, collector)

class FlowClosure10x1x1<T>(owner: Any, collector: FlowCollector<T>) : FlowForwarder<T>(owner, collector)

class FlowClosure13x1x1<T>(owner: Any, collector: FlowCollector<T>) : FlowForwarder<T>(owner, collector)
