/*
 * Returns a suspend lambda that dispatches SelectBank carrying the given bankId, which shadows the
 * context's own bankId.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SelectBank

internal fun BankListContext.selectBank(
    bankId: String
): suspend () -> Unit = {
    dispatcher(SelectBank(bankId))
}
