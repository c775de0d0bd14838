/*
 * A no-argument click handler that passes one fixed account's uid to the selection callback.
 */
package ru.evtatia.sdk.auth.select.presentation

import ru.evtatia.sdk.auth.api.model.Account

class SelectAccountItemClickAction(
    private val onSelectAccount: (String) -> Unit,
    private val account: Account
) : Function0<Unit> {

    override fun invoke() { onSelectAccount(account.uid) }
}
