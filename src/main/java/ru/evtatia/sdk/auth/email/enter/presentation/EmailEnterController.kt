/*
 * Drives the email-entry step of an auth/registration flow in Compose. The view model's states are
 * mapped to UI state for the screen, and user input becomes view model actions. View model effects
 * become notices, an expiry dialog, a wait-confirmation bottom sheet or navigation. When the next
 * step needs two-factor confirmation, the two-factor SDK builds an intent that is started for a
 * result, and a successful result is reported back to the view model as an email confirmation. Any
 * other result pops the screen only if the route was not added to the back stack.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

/**
 * All screen-local state is kept in remember so it survives recomposition. Only the expiry dialog
 * flag uses rememberSaveable, so it also survives configuration changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailEnterController(
    model: RuntimeViewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>,
    enter: AuthRoute.EmailEnter,
    config: Config,
    remoteConfig: RemoteConfig,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions
) {
    val context = LocalContext.current
    // Effect and exception handlers send notices into this channel, and EmailEnterScreen consumes
    // them through its source parameter. With the default rendezvous capacity, each send suspends
    // until the screen receives it.
    val noticeHolder = remember { Channel<Notice>() }
    val coroutineScope = rememberCoroutineScope()
    // A non-null value shows the bottom sheet. ShowWaitConfirmation sets it, and the sheet's
    // dismiss path sets it back to null.
    val waitConfirmationBottomSheetData: MutableState<WaitConfirmationBottomSheetData?> =
        remember { mutableStateOf(null) }
    val modalSheetState = rememberModalBottomSheetState()
    val isExpireDialogShown = rememberSaveable { mutableStateOf(false) }

    // Forwards 2FA analytics events to the screen's view model
    val analyticsLogger = object : AnalyticsLogger {
        override fun onNewEvent(event: AnalyticsEvent) {
            model.handleAction(EmailEnter.Action.SendTwoFaAnalytics(event, enter.processType))
        }
    }

    // The launcher is registered during composition, as the result-launcher API requires. Its
    // callback forwards the 2FA activity's result to onEmailConfirmResult.
    val launcher2fa: ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            onEmailConfirmResult(model, enter, actions, activityResult)
        }

    model.effects.observe { effect ->
        when (effect) {
            is EmailEnter.Effect.ShowError -> noticeHolder.send(Notice.alert(mapper.map(effect.failure)))
            is EmailEnter.Effect.NavigateToNextStep -> navigateToNextRegistrationStep(
                actions, enter, analyticsLogger, launcher2fa, context, config, effect.step
            )

            is EmailEnter.Effect.ShowExpireDialog -> isExpireDialogShown.value = true
            is EmailEnter.Effect.ShowWaitConfirmation -> waitConfirmationBottomSheetData.value = effect.data
        }
    }

    model.exceptions.observe {
        noticeHolder.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Until the view model emits a state, the screen shows content without progress as the initial
    // value.
    val uiState by model.states.observeFlowAsUiState(EmailEnterUiState.Content(isProgress = false)) { state ->
        state.mapToUiState(mapper)
    }

    EmailEnterScreen(
        content = uiState,
        source = noticeHolder,
        config = config,
        remoteConfig = remoteConfig,
        useRemoteTexts = config.productType == Config.ProductType.WEBBANKIR,
        email = enter.prefilledEmail ?: config.prefilledData?.email,
        onEmailChanged = { model.handleAction(EmailEnter.Action.ChangeEmail(it)) },
        onBackClick = { actions.back() },
        onNextClick = {
            model.handleAction(
                EmailEnter.Action.CheckExpiration(enter.processType, enter.processId, enter.expireAt?.value)
            )
        }
    )

    // Confirming the dialog restarts the process, while dismissing it only clears the flag.
    if (isExpireDialogShown.value) {
        ExpireDialog(
            mapper,
            enter.processType,
            { model.handleAction(EmailEnter.Action.RestartProcess) },
            { isExpireDialogShown.value = false }
        )
    }

    waitConfirmationBottomSheetData.value?.let { data ->
        WaitConfirmationBottomSheet(
            data,
            modalSheetState,
            {
                // The data is set to null only inside the callback passed to dismiss, which runs
                // in the remembered coroutine scope, rather than immediately on close.
                modalSheetState.dismiss(coroutineScope) {
                    waitConfirmationBottomSheetData.value = null
                }
            }
        )
    }

    // The key is a constant, so the screen analytics action is sent once each time this composable
    // enters composition, not on every recomposition.
    LaunchedEffect(true) {
        model.handleAction(EmailEnter.Action.SendAnalyticsForScreen(enter.processType))
    }
}

private fun onEmailConfirmResult(
    model: RuntimeViewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>,
    route: AuthRoute.EmailEnter,
    actions: DefaultNavigationActions,
    result: ActivityResult
) {
    // RESULT_OK from the 2FA activity confirms the email for this route's process id. Any other
    // code, such as a cancellation, goes back only when the route was not added to the back stack;
    // otherwise nothing happens.
    if (result.resultCode == Activity.RESULT_OK) {
        model.handleAction(EmailEnter.Action.ConfirmEmail(route.processId))
    } else if (route.isAddedToBackStack.not()) {
        actions.back()
    }
}

internal fun navigateToNextRegistrationStep(
    actions: DefaultNavigationActions,
    route: AuthRoute.EmailEnter,
    analyticsLogger: AnalyticsLogger,
    launcher2fa: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    config: Config,
    process: RegistrationProcess
) {
    // Both 2FA cases launch the same confirmation with the process's authProcessId. Every other
    // step is handed to the navigation actions together with the current route.
    when (process) {
        is RegistrationProcess.Require2faEmail -> {
            launch2fa(analyticsLogger, launcher2fa, context, config, process.authProcessId)
        }

        is RegistrationProcess.Require2faPhone -> {
            launch2fa(analyticsLogger, launcher2fa, context, config, process.authProcessId)
        }

        else -> {
            actions.navigate(process, route)
        }
    }
}

private fun launch2fa(
    analyticsLogger: AnalyticsLogger,
    launcher2fa: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    config: Config,
    processId: String
) {
    // The logger is registered before the intent is built, so 2FA analytics events reach this
    // screen's view model as SendTwoFaAnalytics actions.
    EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
    // takeIf turns an empty access token into null, so the 2FA config receives either a non-empty
    // token or none.
    val intent = EvtaTiaTwoFa.confirm(
        context,
        ru.evtatia.sdk.two_fa.Config(
            processId,
            config.apiHost,
            config.accessToken?.takeIf { it.isNotEmpty() },
            config.confirmationHelpActionVisible
        )
    )
    launcher2fa.launch(intent)
}
