// Stand-in for the SPay SDK's countdown view model (renamed by its obfuscation; not served by any
// registry): the members app.dispatch5.DispatchLambda (kind 4) uses to start the redirect timer.
package app.spay

class CountdownViewModel {
    var millisInFuture = 4000L
    var countDownInterval = 1000L
    var tickListener: ((Long) -> Unit)? = null
    var finishListener: () -> Unit = {}
    internal var timer: CallbackCountDownTimer? = null
}
