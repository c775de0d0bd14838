/*
 * Drives the account-selection step by wiring a RuntimeViewModel's effects, exceptions and states
 * into SelectAccountScreen and turning clicks back into model actions. Effects open the expiry
 * dialog, post error notices or navigate through DefaultNavigationActions, passing the route
 * argument along. Notices go through one remembered Channel that the screen also receives. An
 * analytics action is sent when the composable enters composition.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun SelectAccountController(
    model: RuntimeViewModel<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>,
    account: AuthRoute.SelectAccount,
    config: Config,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions,
) {
    val context = LocalContext.current
    // remember keeps one channel across recompositions, so the observers below and the screen keep
    // sharing the same channel.
    val notices = remember { Channel<Notice>() }

    // rememberSaveable keeps the dialog's visibility across configuration changes; the
    // ShowExpireDialog effect sets it and the dialog's action callback clears it.
    var expireDialogState by rememberSaveable { mutableStateOf(false) }

    model.effects.observe { effect ->
        when (effect) {
            is SelectAccount.Effect.ShowExpireDialog -> expireDialogState = true
            is SelectAccount.Effect.ShowFailure -> {
                notices.noticeError(mapper.map(effect.failure))
            }

            is SelectAccount.Effect.ResetProcess -> actions.reset()
            is SelectAccount.Effect.ShowLoginStep -> actions.navigate(effect.loginProcess, account)
            is SelectAccount.Effect.ShowRegistrationStep -> actions.navigate(effect.registrationProcess, account)
            is SelectAccount.Effect.ShowEnrollmentStep -> actions.navigate(effect.enrollmentProcess, account)
            is SelectAccount.Effect.ShowPasswordRecoveryStep -> actions.navigate(effect.passwordRecoveryProcess, account)
        }
    }
    // Every exception from the model gets the same localized default alert, whatever its type.
    model.exceptions.observe {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // The screen shows Content until the model emits; each later model state goes through
    // mapToUiState.
    val state = model.states.observeFlowAsUiState(
        initialValue = SelectAccountUiState.Content,
        mapViewModelState = { it.mapToUiState() }
    )

    // In onItemClick, the index counts only accounts whose migrationRequired is not true, null
    // included: for accounts [A with true, B with null], index 0 selects B.
    SelectAccountScreen(
        state = state.value,
        notices = notices,
        type = account.processType,
        productType = config.productType,
        accounts = account.accounts,
        config = config.remoteConfig,
        isSelectable = config.showServices,
        addAccountFeatureAvailable = config.showNewAccountInformer,
        onBackClick = remember(actions) { actions::back },
        onNewAccountClick = {
            model.handleAction(
                SelectAccount.Action.CreateNewAccount(
                    account.processId,
                    account.prefilledEmail,
                    account.isAddedToBackStack,
                    account.processType
                )
            )
        },
        onItemClick = { index ->
            val accountId = account.accounts.filter { it.migrationRequired != true }[index].uid
            model.handleAction(
                SelectAccount.Action.SelectAccount(
                    accountId,
                    account.processType,
                    account.processId,
                    account.expireAt?.value
                )
            )
        }
    )

    // Cancel sends RestartProcess to the model; onExpireDialogAction only hides the dialog.
    if (expireDialogState) {
        ExpireDialog(mapper, account.processType,
            onCancelButtonClick = { model.handleAction(SelectAccount.Action.RestartProcess) },
            onExpireDialogAction = { expireDialogState = false },
        )
    }

    // With the constant Unit key, this runs once when the composable enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        model.handleAction(SelectAccount.Action.SendAnalyticsForScreen(account.processType))
    }
}
