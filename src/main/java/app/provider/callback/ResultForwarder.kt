/*
 * Forwards one value to a ResultSink. Modes 0 and 2 cast it to Throwable and call onFailure; every
 * other mode passes it to onSuccess unchanged.
 */
package app.provider.callback

import kotlin.jvm.internal.Lambda
import results.ResultSink

class ResultForwarder(
    private val sink: ResultSink,
    private val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 2 -> sink.onFailure(p1 as Throwable)
            else -> sink.onSuccess(p1)
        }
    }
}
