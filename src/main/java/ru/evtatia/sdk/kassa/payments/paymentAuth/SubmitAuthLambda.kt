/*
 * Suspend function object that submits a SubmitAuthAction's value through the store's submitter.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

@Suppress("ClassName")
internal class SubmitAuthLambda(
    private val store: AuthStore,
    private val action: AuthAction
) : suspend () -> Any? {
    /**
     * finishFlow is true, so a confirmed step also finishes output; other action types throw
     * ClassCastException.
     */
    override suspend fun invoke(): Any? = (store.submitter as AuthSubmitter).submitPaymentAuth(
        input = (action as SubmitAuthAction).value,
        finishFlow = true
    )
}
