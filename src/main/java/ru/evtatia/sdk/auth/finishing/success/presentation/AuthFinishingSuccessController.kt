/*
 * Connects the auth-finishing success screen to its view model. Route data goes in as actions,
 * effects come out as navigation or the finish callback, and model exceptions become alert
 * notices. On first composition it sends one starting action chosen from the route. The
 * allow-access dialog flag lives in saveable state and is cleared by the shared loadAcquire
 * helper. Notices pass through a remembered channel that the screen reads as a flow.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
fun AuthFinishingSuccessController(
    model: RuntimeViewModel<AuthFinishingSuccess.State, AuthFinishingSuccess.Action, AuthFinishingSuccess.Effect>,
    success: AuthRoute.AuthFinishingSuccess,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions,
    onFinish: (accessToken: String, account: UserAccount) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the dialog open across configuration changes, which plain remember
    // would lose.
    val isAllowAccessDialogShown = rememberSaveable { mutableStateOf(false) }
    // The default channel has no buffer, so send suspends until the screen collects the notice;
    // remember keeps one channel across recompositions.
    val notices = remember { Channel<Notice>() }

    // Requests the acquire step again and hides the allow-access dialog
    fun loadAcquire() {
        model.handleAction(AuthFinishingSuccess.Action.LoadAcquire(success.processType, success.processId))
        isAllowAccessDialogShown.value = false
    }

    // Both next-step effects navigate with the current route passed along, while Finish hands the
    // token and account to the caller.
    model.effects.observe {
        when (it) {
            is AuthFinishingSuccess.Effect.ShowNextStep -> actions.navigate(it.process, success)
            is AuthFinishingSuccess.Effect.ShowNextRegistrationStep -> actions.navigate(it.process, success)
            is AuthFinishingSuccess.Effect.Finish -> onFinish.invoke(it.accessToken, it.userAccount)
        }
    }

    model.exceptions.observe {
        // The exception's contents are ignored, so every failure shows the same generic alert
        // text.
        notices.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Progress is shown until the state flow emits, after which each state is mapped through
    // mapper.
    val state = model.states.observeFlowAsUiState(AuthFinishingSuccessUiState.Progress) {
        it.mapToUiState(mapper)
    }.value
    AuthFinishingSuccessScreen(
        state,
        remember(notices) { notices.receiveAsFlow() },
        { isAllowAccessDialogShown.value = true },
        ::loadAcquire,
        {
            // Sends the same LoadAccount action as the initial effect, built from the route's
            // token and bind result.
            model.handleAction(
                AuthFinishingSuccess.Action.LoadAccount(
                    success.processType,
                    success.accessToken,
                    success.bindSocialAccountResult
                )
            )
        },
        ::loadAcquire,
        onClose
    )
    if (isAllowAccessDialogShown.value) {
        // Negative resets navigation; confirming or dismissing both reload acquire, which also
        // hides the dialog.
        YmAlertDialog(
            title = stringResource(R.string.auth_allow_access_dialog_title),
            text = stringResource(R.string.auth_allow_access_dialog_message),
            actionNegativeText = stringResource(R.string.auth_allow_access_dialog_negative_action),
            actionPositiveText = stringResource(R.string.auth_allow_access_dialog_positive_action),
            onNegativeClick = actions::reset,
            onPositiveClick = ::loadAcquire,
            onDismissRequest = ::loadAcquire
        )
    }

    // With a constant key this runs when the controller enters composition and is not restarted by
    // recomposition.
    LaunchedEffect(null) {
        // Without an access token the flow continues with the app info or the acquire step
        if (success.accessToken.isNullOrBlank()) {
            val applicationInfo = success.applicationInfo
            // For example, a blank token with applicationInfo present gives LoadAppInfo, while a
            // blank token with null applicationInfo gives LoadAcquire with the route's process
            // type and id.
            val action = if (applicationInfo != null) {
                AuthFinishingSuccess.Action.LoadAppInfo(applicationInfo)
            } else {
                AuthFinishingSuccess.Action.LoadAcquire(success.processType, success.processId)
            }
            model.handleAction(action)
        } else {
            model.handleAction(
                AuthFinishingSuccess.Action.LoadAccount(
                    success.processType,
                    success.accessToken,
                    success.bindSocialAccountResult
                )
            )
        }
    }
}
