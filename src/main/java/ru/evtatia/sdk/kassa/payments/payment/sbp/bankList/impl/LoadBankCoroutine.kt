/*
 * Wraps repository.bankAction for the context's bankId in a suspend lambda that returns its
 * result.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

internal fun BankListContext.loadBank(): suspend () -> Any? = {
    repository.bankAction(bankId)
}
