/*
 * Returns a suspend lambda that calls repository.bankAction with the context's bankId and passes
 * back its result.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

internal fun BankListContext.removeBank(): suspend () -> Any? = {
    repository.bankAction(bankId)
}
