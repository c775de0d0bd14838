/*
 * Builds a suspend lambda that hands builder.state to the context handler and returns whatever it
 * gives.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal fun BankListContext.collectState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
