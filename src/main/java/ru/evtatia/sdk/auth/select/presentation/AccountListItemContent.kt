/*
 * Renders one row of the account selection lazy list by index. A NewAccountItem becomes a
 * create-account action row, and an AccountItem becomes a row with logo, title and optional
 * services. The constructor captures the items, callbacks and accountList, and the lazy list calls
 * invoke once per index; the LazyItemScope is not used. Selecting an account goes through
 * SelectAccountItemClickAction, which passes the account's uid to onSelectAccount.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.ui.compose.ItemImageRoundIconServicesView
import ru.evtatia.sdk.auth.ui.compose.PaddingItemDivider
import ru.evtatia.sdk.guiCompose.views.listItems.action.ItemVectorPrimaryActionView

class AccountListItemContent(
    private val items: List<SelectAccountItem>,
    private val onCreateAccount: () -> Unit,
    private val onSelectAccount: (String) -> Unit,
    private val accountList: List<Account>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]

        when (item) {
            is NewAccountItem -> {
                // The create row passes clicks straight to onCreateAccount, with no arguments.
                ItemVectorPrimaryActionView(
                    text = stringResource(R.string.auth_select_account_create_new_account),
                    icon = painterResource(R.drawable.ic_socialnetworks_l),
                    onClick = onCreateAccount
                )
            }

            is AccountItem -> {
                val account = item.account

                // Accounts that still require migration are not listed.
                if (account.migrationRequired != true) {
                    val title = account.title
                    val url = account.logoUrl ?: ""
                    // Services are shown only when the item asks for them; otherwise the row gets
                    // an empty list.
                    val services =
                        if (item.showServices) account.services else emptyList()

                    // Keyed on the callback and the account, so the same click action survives
                    // recompositions and is rebuilt only when either one changes.
                    val onClick = remember(onSelectAccount, account) {
                        SelectAccountItemClickAction(onSelectAccount, account)
                    }

                    ItemImageRoundIconServicesView(
                        title = title,
                        logoUrl = url,
                        services = services,
                        onClick = onClick
                    )

                    // Divider between accounts, none after the last one.
                    if (index < accountList.lastIndex) {
                        PaddingItemDivider()
                    }
                }
            }
        }
    }
}
