/*
 * Returns a suspend lambda that passes the builder's current state to the context handler and
 * returns its result.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal fun BankListContext.applyState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
