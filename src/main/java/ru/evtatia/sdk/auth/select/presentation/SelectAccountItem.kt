/*
 * Row kinds of the account selection list: informer, styled divider, account, keyed anchor and a
 * create-account entry carrying its text.
 */
package ru.evtatia.sdk.auth.select.presentation

sealed class SelectAccountItem {
    data class Informer(val informer: CreateAccountInfoUiState) : SelectAccountItem()
    data class Divider(val style: DividerStyle) : SelectAccountItem()
    data class Account(val account: AccountInfoUi) : SelectAccountItem()
    data class Anchor(val key: String) : SelectAccountItem()
    data class CreateAccount(val text: String) : SelectAccountItem()
}
