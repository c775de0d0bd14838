/*
 * Suspend function object that, when invoked, passes the builder's current state to the store's
 * reducer.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Out

@Suppress("ClassName")
internal class ReduceFinishStateLambda(
    private val store: AuthStore,
    private val builder: Out.Builder<*, *>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = store.reducer(builder.state)
}
