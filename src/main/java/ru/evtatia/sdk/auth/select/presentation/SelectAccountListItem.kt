package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.listItems.action.ItemVectorPrimaryActionView

/** An account of the list (chosen by a tap when selectable). */
internal data class AccountItem(val account: ru.evtatia.sdk.auth.api.model.Account, val isSelectable: Boolean) : SelectAccountItem()

/** The "create a new account" row ending a registration's list. */
internal object NewAccountItem : SelectAccountItem()

/** The lean data of the kit's informer, divider and account rows. */
class CreateAccountInfoUiState
class AccountInfoUi
class DividerStyle

/** One row of the account list; the last one has no divider under it. */
@Composable
internal fun SelectAccountListItem(
    item: SelectAccountItem,
    isLastItem: Boolean,
    onNewAccountClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    when (item) {
        is AccountItem -> ItemVectorPrimaryActionView(
            text = item.account.title,
            hideBottomDivider = isLastItem,
            isDisabled = !item.isSelectable,
            onClick = onItemClick,
        )
        NewAccountItem -> ItemVectorPrimaryActionView(
            text = stringResource(R.string.auth_select_account_create_new_account),
            onClick = onNewAccountClick,
        )
        else -> Unit
    }
}
