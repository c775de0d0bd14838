/*
 * Returns a suspend lambda that feeds the builder's state, read at invocation, to the context
 * handler.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal fun BankListContext.reduceState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
