/*
 * Returns a suspend lambda that runs handler on builder.state; nothing happens until the lambda is
 * invoked.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal fun BankListContext.handleState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
