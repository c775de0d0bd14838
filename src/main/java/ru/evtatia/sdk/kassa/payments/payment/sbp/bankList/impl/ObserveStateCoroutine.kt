/*
 * Packages handler(builder.state) as a suspend lambda, so the state is read when the lambda runs,
 * not at creation.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

internal fun BankListContext.observeState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
