/*
 * Delays handing the builder's state to handler until the returned suspend lambda is invoked.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal fun BankListContext.dispatchState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
