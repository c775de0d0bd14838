/*
 * Yields a suspend lambda whose result is handler applied to the builder's current state.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal fun BankListContext.emitState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
