/*
 * Connects a SberId view model to Compose: it draws SberIdScreen from mapped state and reacts to
 * one-off effects by showing an access dialog, calling openSbol with values read from the host
 * activity's intent, or finishing. Effects it does not handle go to onEffect. Any model exception
 * becomes a generic alert. Taps on the screen and in the dialog go back to the model as Open or
 * Cancel actions. One notice channel is passed to the screen, the exception handler and openSbol,
 * so every alert reaches the screen the same way.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId
import ru.evtatia.sdk.auth.utils.findActivity
import ru.evtatia.sdk.auth.utils.openSbol
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Suppress("LongMethod")
@Composable
internal fun SberIdController(
    model: RuntimeViewModel<SberId.State, SberId.Action, SberId.Effect>,
    title: String,
    onEffect: (SberId.Effect) -> Unit,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    // Kept with remember so the same channel lives across recompositions; a new channel each time
    // would drop notices the screen is already collecting.
    val noticeChannel = remember { Channel<Notice>() }
    // findActivity may return null; then intent is null and any Open effect turns into Cancel.
    val activity = context.findActivity()
    val intent = activity?.intent
    // Saved with rememberSaveable so the dialog stays open after a configuration change such as
    // rotation.
    val accessDialogVisible = rememberSaveable { mutableStateOf(false) }
    model.effects
        .observe { effect ->
            when (effect) {
                is SberId.Effect.OpenSberDialog -> accessDialogVisible.value = true
                is SberId.Effect.Open -> {
                    // The return url and the oauth parameters are passed in the host activity's intent
                    val sberReturnUrl = intent?.getStringExtra("ru.evtatia.sdk.auth.sberReturnUrl")
                    val sberParameters =
                        intent?.getParcelableExtra<SberOauthCodeParameters>("ru.evtatia.sdk.auth.sberOauthCodeParameters")
                    // Both extras must be present; if either one is missing, the flow is cancelled
                    // instead of opened.
                    if (sberReturnUrl != null && sberParameters != null) {
                        context.openSbol(sberParameters, sberReturnUrl, noticeChannel)
                    } else {
                        model.handleAction(SberId.Action.Cancel)
                    }
                }

                is SberId.Effect.Finish -> onFinish()

                else -> onEffect(effect)
            }
        }
    // Every exception shows the same default error text; the exception itself is never inspected.
    model.exceptions
        .observe {
            noticeChannel.send(Notice.alert(context.getString(R.string.auth_default_error)))
        }
    // The screen shows SberIdUiState.Empty until the model emits its first state.
    val uiState by model.states.observeFlowAsUiState(SberIdUiState.Empty) { it.mapToUiState() }
    SberIdScreen(
        uiState,
        noticeChannel,
        onFinish,
        { model.handleAction(SberId.Action.Open) },
    )
    if (accessDialogVisible.value) {
        // OK sends the same Open action as the screen's button; both cancel and dismiss send
        // Cancel. YmAlertDialog calls onDismiss after either button too, so it hides the dialog.
        ShowAccessDialog(
            title = title,
            onOk = { model.handleAction(SberId.Action.Open) },
            onCancel = { model.handleAction(SberId.Action.Cancel) },
            onDismiss = {
                accessDialogVisible.value = false
                model.handleAction(SberId.Action.Cancel)
            }
        )
    }
}

@Composable
private fun ShowAccessDialog(
    title: String,
    onOk: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The positive button runs onOk, the negative button runs onCancel, and a dismiss request runs
    // onDismiss.
    YmAlertDialog(
        title = title,
        text = stringResource(id = R.string.auth_allow_access_dialog_message),
        actionPositiveText = stringResource(id = R.string.auth_loading_social_account_dialog_ok),
        actionNegativeText = stringResource(id = R.string.auth_loading_social_account_dialog_cancel),
        onPositiveClick = onOk,
        onNegativeClick = onCancel,
        onDismissRequest = onDismiss,
    )
}
