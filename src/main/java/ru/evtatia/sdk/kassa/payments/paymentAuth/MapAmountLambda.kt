/*
 * Suspend function object that runs the store's amount mapper on a MapAmountAction.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

@Suppress("ClassName")
internal class MapAmountLambda(
    private val store: AuthStore,
    private val action: AuthAction
) : suspend () -> Any {

    /**
     * Both casts throw ClassCastException if the store or action hold other types.
     */
    override suspend fun invoke(): Any = (store.amountMapper as AuthAmountMapper).mapAuthAmount(
        amount = (action as MapAmountAction).amount,
        useAuth = action.useAuth
    )
}
