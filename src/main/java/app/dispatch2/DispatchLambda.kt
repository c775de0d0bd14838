package app.dispatch2

import app.dispatch5.DispatchCallback
import kotlin.jvm.internal.Lambda

/**
 * The success of a store call that returns nothing (the review flow was launched): tells the
 * callback, with Unit as the value. mode is the call it stands for (3: launch review).
 */
class DispatchLambda(
    private val callback: DispatchCallback,
    private val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        callback.onSuccess(Unit)
    }
}
