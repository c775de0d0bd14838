/*
 * Adapts Android's CountDownTimer to lambdas: each tick passes the remaining milliseconds to an
 * optional callback, and finishing always runs the required one.
 */
package app.spay

import android.os.CountDownTimer

internal class CallbackCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTickAction: ((Long) -> Unit)?,
    private val onFinishAction: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        onTickAction?.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        onFinishAction.invoke()
    }
}
