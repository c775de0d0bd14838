// Stand-in for a Mintegral SDK internal the RenlaRix flow closures call (not served by any registry), written from
// its callers (FlowClosure11, FlowClosure14): hands a failure to the collector as an error.
package com.mbridge.msdk.video.signal.communication

import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.rx.FlowCollector

object b_2 {
    @JvmStatic
    fun <T> t(collector: FlowCollector<T>, ex: Throwable) {
        collector.emit(ErrorResult(ex))
    }
}
