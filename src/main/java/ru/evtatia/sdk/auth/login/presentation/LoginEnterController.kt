/*
 * Builds the login-entry step of the auth flow by connecting a runtime view model to a screen, two
 * dialogs and a wait-confirmation bottom sheet. Model states are mapped into UI state for
 * LoginEnterScreen, and the screen's input goes back as LoginChanged and CheckExpiration actions.
 * Effects either navigate onward, reset the flow, open the expiry dialog or turn a failure into a
 * notice. Notices reach the screen through one shared channel.
 */
package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.login.LoginEnter
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginEnterController(
    model: RuntimeViewModel<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>,
    enter: AuthRoute.LoginEnter,
    data: ResultData,
    config: Config,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Notices shown by the screen
    val notices = remember { Channel<Notice>() }
    val scope = rememberCoroutineScope()
    // A non-null value shows the wait-confirmation sheet. It is set only from the failure callback
    // below and cleared once the sheet is dismissed. It uses plain remember, unlike the saveable
    // dialog flags, so it does not survive activity recreation.
    val waitConfirmationState = remember {
        mutableStateOf<WaitConfirmationBottomSheetData?>(null)
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val isVisibleExpireDialog = rememberSaveable { mutableStateOf(false) }
    // Starts true when the route came from password recovery, so the success dialog appears on
    // first composition. Being saveable, a dismissal stays dismissed after recreation.
    val isVisiblePasswordRecoveryDialog = rememberSaveable {
        mutableStateOf(enter.isPasswordRecovery)
    }

    // An illegal-parameters failure shows a notice only if its names include "value"; any other
    // parameter, or a null list, shows nothing. An account-not-found feature failure leaves the
    // screen only while auto-enrollment is enabled. Every other failure goes to the shared notice
    // handler, whose callback can open the wait-confirmation sheet.
    suspend fun handleFailure(failure: Failure) {
        if (failure is IllegalParametersFailure) {
            val parameterNames = failure.parameterNames
            if (parameterNames != null) {
                val parameterName = parameterNames.find { it == "value" }
                if (parameterName != null) {
                    notices.noticeError(context.getString(R.string.auth_login_illegal_value_error))
                }
            }
        } else if (config.enableAutoEnrollment && failure is FeatureFailure && failure.error is ErrorAccountNotFound) {
            onBack.invoke()
        } else {
            notices.handleFailure(failure, mapper) {
                waitConfirmationState.value = WaitConfirmationBottomSheetData(it)
            }
        }
    }

    // Stores the phone for phone confirmation and passes the entered login on to email confirmation
    fun Process.putLogin(login: String): Process {
        // The login argument is used only for email confirmation. Phone confirmation keeps its own
        // phone and returns unchanged, and so does any other process.
        return when (this) {
            is Process.ConfirmPhone -> {
                data.phone = phone
                this
            }

            is Process.ConfirmEmail -> copy(login = login)
            else -> this
        }
    }

    // ShowNextStep passes the current route as the origin, so navigation knows which step it
    // leaves.
    model.effects.observe { effect ->
        when (effect) {
            is LoginEnter.Effect.ShowFailure -> handleFailure(effect.failure)
            is LoginEnter.Effect.ShowExpireDialog -> isVisibleExpireDialog.value = true
            is LoginEnter.Effect.ShowNextStep -> actions.navigate(effect.process.putLogin(effect.value), enter)
            is LoginEnter.Effect.ResetProcess -> actions.reset()
        }
    }

    // Any exception from the model becomes the same generic alert, and its details are dropped.
    model.exceptions.observe {
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Shows Init until the model emits its first state.
    val state = model.states.observeFlowAsUiState(LoginEnterUiState.Init) { it.mapToUiState() }

    val screenState = state.value
    // The last callback asks the model to check expiry using the route's process id and deadline.
    // The model then decides whether to emit ShowExpireDialog.
    LoginEnterScreen(
        screenState,
        notices,
        actions::back,
        { model.handleAction(LoginEnter.Action.LoginChanged(it)) },
        { model.handleAction(LoginEnter.Action.CheckExpiration(enter.processId, enter.expireAt.value)) },
    )

    // dismiss gets the clearing step as a callback, so the sheet stays composed until hiding runs
    // in the remembered scope.
    waitConfirmationState.value?.let { waitConfirmationData ->
        WaitConfirmationBottomSheet(
            waitConfirmationData,
            sheetState,
            { sheetState.dismiss(scope) { waitConfirmationState.value = null } }
        )
    }

    // Confirming asks the model to restart. Only dismissal clears the flag.
    if (isVisibleExpireDialog.value) {
        ExpireDialog(
            mapper,
            enter.processType,
            { model.handleAction(LoginEnter.Action.RestartProcess) },
            { isVisibleExpireDialog.value = false }
        )
    }

    // Confirming sends RestartProcess but leaves the flag set. Only dismissal hides this dialog.
    if (isVisiblePasswordRecoveryDialog.value) {
        PasswordRecoverySuccessDialog(
            onConfirm = {
                model.handleAction(LoginEnter.Action.RestartProcess)
            },
            onDismiss = {
                isVisiblePasswordRecoveryDialog.value = false
            }
        )
    }
}

@Composable
private fun PasswordRecoverySuccessDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Texts come from string resources. The confirm and dismiss handlers are passed through
    // unchanged.
    YmAlertDialog(
        title = stringResource(R.string.auth_password_recovery_success_dialog_title),
        text = stringResource(R.string.auth_password_recovery_success_dialog_description),
        actionPositiveText = stringResource(R.string.auth_password_recovery_success_dialog_action),
        onPositiveClick = onConfirm,
        onDismissRequest = onDismiss,
    )
}
