/*
 * Returns a suspend lambda that, when run, sends the ClearBankList message through the context
 * dispatcher.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ClearBankList

internal fun BankListContext.clearBankList(): suspend () -> Unit = {
    dispatcher(ClearBankList)
}
