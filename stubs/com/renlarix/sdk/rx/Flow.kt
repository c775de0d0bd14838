// Stand-in for the RenlaRix SDK's flow (not served by any registry), written from its callers (the rx flow
// closures and the video player's collectors): a flow runs its body against each collector.
package com.renlarix.sdk.rx

import com.renlarix.sdk.exception.Either

interface FlowCollector<T> {
    fun emit(value: Either<Throwable, T>)
}

class Flow<T>(private val body: (FlowCollector<T>) -> Unit) {
    fun collect(collector: FlowCollector<T>) {
        body(collector)
    }
}
