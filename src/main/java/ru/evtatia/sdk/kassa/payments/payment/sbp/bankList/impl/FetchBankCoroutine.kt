/*
 * Returns a suspend lambda that calls repository.fetchBank with the context's bankId and yields
 * its result.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

internal fun BankListContext.fetchBank(): suspend () -> Any? = {
    repository.fetchBank(bankId)
}
