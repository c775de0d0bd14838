/*
 * Takes every emitted Either and drops it, so neither a String result nor a Throwable failure is
 * handled.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.FlowCollector

internal object VastEventTrackerSendUrlRequestClosure2 : FlowCollector<String> {
    override fun emit(it: Either<Throwable, String>) {
        //do nothing
    }
}
