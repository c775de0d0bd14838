/*
 * Places one Account in the selection list as an account row.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import ru.evtatia.sdk.auth.api.model.Account

internal data class AccountItem(val account: Account) : SelectAccountItem()
