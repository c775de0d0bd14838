package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

/**
 * Actions of the SBP bank list.
 */
internal sealed class BankListAction

internal class SelectBank(val bankId: String) : BankListAction()

internal object ClearBankList : BankListAction()

internal object ReloadBankList : BankListAction()
