/*
 * Connects a RuntimeViewModel for password creation to PasswordCreateScreen. User input from the
 * screen becomes Actions, model states are mapped to a UI state, and one-off effects drive
 * navigation, notices and the expire dialog. Notices pass through a Channel that the screen reads
 * as a Flow. The expire-dialog flag is shared: effects and errors set it, and the dialog's own
 * action clears it. Model exceptions always become a generic alert.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Effect
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
public fun PasswordCreateController(
    model: RuntimeViewModel<State, Action, Effect>,
    create: AuthRoute.PasswordCreate,
    data: ResultData,
    config: RemoteConfig,
    type: Config.ProductType,
    mapper: ResourceMapper,
    actions: DefaultNavigationActions,
) {
    val context = LocalContext.current
    // The channel is remembered so it is the same instance across recompositions. With the default
    // rendezvous capacity, each send suspends until the screen collects the notice.
    val channel = remember { Channel<Notice>() }
    // rememberSaveable lets the dialog stay visible across configuration changes. It is set by
    // ShowExpireDialog or by a ProcessExpired error.
    val showExpireDialog = rememberSaveable { mutableStateOf(false) }

    model.effects.observe { effect ->
        when (effect) {
            is Effect.ShowNextStep -> {
                // Both navigate helpers store the offers choice in ResultData first, so later
                // steps can read it.
                navigateToNextStep(data, actions, create, effect.process, effect.isOffersChecked)
            }
            is Effect.ShowRegistrationNextStep -> {
                navigateToNextRegistrationStep(data, actions, create, effect.process, effect.isOffersChecked)
            }
            is Effect.ShowError -> {
                showError(channel, context, showExpireDialog, effect.error)
            }

            is Effect.ShowFailure -> channel.noticeError(mapper.map(effect.failure))
            is Effect.ShowExpireDialog -> showExpireDialog.value = true
            is Effect.ResetProcess -> actions.reset()
        }
    }

    model.exceptions.observe {
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Content(true) is shown until the model emits its first state. After that, every state goes
    // through mapToUiState.
    val state by model.states
        .observeFlowAsUiState(PasswordCreateUiState.Content(true)) { it.mapToUiState() }

    // Each callback wraps a screen event in an Action. On submit, the expiry is passed as
    // expireAt?.value, so it is null when the route has no expiry.
    PasswordCreateScreen(
        state = state,
        outputs = remember(channel) { channel.receiveAsFlow() },
        hasEmail = create.isEmailSet,
        config = config,
        processType = create.processType,
        productType = type,
        onBack = actions::back,
        onFirstPassChanged = { model.handleAction(Action.FirstPasswordChanged(it)) },
        onSecondPassChanged = { model.handleAction(Action.SecondPasswordChanged(it)) },
        onGenerate = { model.handleAction(Action.DisplayPassword(create.processType)) },
        onPasswordGenerated = { model.handleAction(Action.SetGeneratedPassword(it)) },
        onSubmit = {
            model.handleAction(
                Action.ValidateBeforeSubmit(
                    create.processType, create.processId, create.expireAt?.value
                )
            )
        },
        onOffersChanged = { model.handleAction(Action.OffersChecked(it)) }
    )

    // The dialog is composed only while the flag is true. Cancel sends RestartProcess, and the
    // dialog action hides the dialog again.
    if (showExpireDialog.value) {
        ExpireDialog(
            resourceMapper = mapper,
            processType = create.processType,
            onCancelButtonClick = { model.handleAction(Action.RestartProcess) },
            onExpireDialogAction = { showExpireDialog.value = false }
        )
    }

    // The constant null key makes this run once when the controller enters composition, not on
    // each recomposition.
    LaunchedEffect(null) {
        // аналитика просмотра экрана
        model.handleAction(Action.SendAnalyticsForScreen(create.processType))
    }
}

/**
 * An expired registration process opens the dialog instead of posting a notice. A password-rule
 * violation shows the error's own title, and any other error falls back to the default string. The
 * function suspends because it sends on the channel.
 */
private suspend fun showError(
    channel: Channel<Notice>,
    context: Context,
    showExpireDialog: MutableState<Boolean>,
    error: ProcessError
) {
    when (error) {
        is RegistrationProcessError.ProcessExpired -> showExpireDialog.value = true
        is ErrorPasswordRequirementsViolated -> channel.send(Notice.alert(error.title))
        else -> channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
}

private fun navigateToNextStep(
    data: ResultData,
    actions: DefaultNavigationActions,
    create: AuthRoute.PasswordCreate,
    process: Process,
    isOffersChecked: Boolean
) {
    data.marketingNewsLetterByEmailAccepted = isOffersChecked
    actions.navigate(process, create)
}

/**
 * This matches navigateToNextStep except that it takes a RegistrationProcess, so a different
 * navigate overload is chosen.
 */
private fun navigateToNextRegistrationStep(
    data: ResultData,
    actions: DefaultNavigationActions,
    create: AuthRoute.PasswordCreate,
    process: RegistrationProcess,
    isOffersChecked: Boolean
) {
    data.marketingNewsLetterByEmailAccepted = isOffersChecked
    actions.navigate(process, create)
}
