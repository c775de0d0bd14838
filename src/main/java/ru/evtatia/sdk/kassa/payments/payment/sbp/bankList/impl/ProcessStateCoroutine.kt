package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.march.Out

// Hands the builder's current state to the context handler.
internal fun BankListContext.processState(
    builder: Out.Builder<*, *>
): suspend () -> Any? = {
    handler(builder.state)
}
