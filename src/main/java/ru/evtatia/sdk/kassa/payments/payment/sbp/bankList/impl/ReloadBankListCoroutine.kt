/*
 * Returns a suspend lambda that dispatches the ReloadBankList message through the context
 * dispatcher when invoked.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ReloadBankList

internal fun BankListContext.reloadBankList(): suspend () -> Unit = {
    dispatcher(ReloadBankList)
}
