/*
 * Suspend function object that, when invoked, sends Finish into the store's flow.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

@Suppress("ClassName")
internal class InvokeFlowLambda(private val store: AuthStore) : suspend () -> Unit {

    override suspend fun invoke() {
        store.flow(Finish)
    }
}
