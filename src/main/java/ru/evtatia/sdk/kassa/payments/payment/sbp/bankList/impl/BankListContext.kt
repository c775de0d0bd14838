package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListAction

/**
 * What the bank list's sources work with: the chosen bank, the repository, the action dispatcher
 * and the state handler.
 */
internal class BankListContext(
    val bankId: String,
    val repository: BankListRepository,
    val dispatcher: suspend (BankListAction) -> Unit,
    val handler: suspend (Any?) -> Any?,
)

/**
 * The SBP banks of the payment backend.
 */
internal interface BankListRepository {
    suspend fun fetchBank(bankId: String): Any?

    suspend fun bankAction(bankId: String): Any?
}
