/*
 * Connects the SMS confirmation model to its Compose screen. The model's states are mapped to UI
 * states, and its effects become the host's callbacks or snackbar notices. Failures reported as
 * effects and exceptions raised by the model both go through the resource mapper into one notice
 * channel, which the screen reads as a flow. User gestures become actions sent back to the model.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper
import ru.evtatia.sdk.two_fa.utils.featureModel

/**
 * Binds the SMS confirmation model to its screen: effects close the flow, end it in success or
 * open the help.
 */
@Composable
internal fun SmsConfirmController(
    config: Config,
    smsConfirmInteractor: SmsConfirmInteractor,
    resourceMapper: ResourceMapper,
    analyticsLogger: SmsConfirmAnalyticsLogger?,
    close: () -> Unit,
    success: () -> Unit,
    navigate: (SessionType) -> Unit,
) {
    // The model is kept under the feature name "SmsConfirm", so recompositions and configuration
    // changes reuse the same model and its state.
    val model = featureModel(SmsConfirmViewModelFactory(config.processId, smsConfirmInteractor, analyticsLogger))
    // The unlimited capacity means send never suspends the effect collector. remember keeps one
    // channel across recompositions.
    val notices = remember { Channel<String>(Channel.UNLIMITED) }

    // Keyed on the model, this runs once per model. In Init, this action falls through to the
    // session start.
    LaunchedEffect(model) { model.handleAction(SmsConfirm.Action.SendAnalyticsForScreen) }

    model.effects.observe { effect ->
        when (effect) {
            SmsConfirm.Effect.Success -> success()
            SmsConfirm.Effect.Close -> close()
            // Help opens the help for the SMS session type through the host's navigation.
            SmsConfirm.Effect.ShowHelp -> navigate(SessionType.SMS)
            is SmsConfirm.Effect.ShowFailure -> notices.send(resourceMapper.map(effect.failure))
        }
    }
    // An exception that is not a Failure is shown as a generic TechnicalFailure message.
    model.exceptions.observe { notices.send(resourceMapper.map(it as? ru.evtatia.sdk.two_fa.exception.Failure ?: ru.evtatia.sdk.two_fa.exception.TechnicalFailure())) }

    // Progress is shown until the model's first state arrives.
    val uiState by model.states.observeFlowAsUiState(SmsConfirmUiState.Progress) { it.mapToUiState(resourceMapper) }
    SmsConfirmScreen(
        uiState = uiState,
        notices = remember { notices.receiveAsFlow() },
        onBack = { sendBackAction(model) },
        onHelp = { model.handleAction(SmsConfirm.Action.Help) },
        onCodeChanged = { model.handleAction(SmsConfirm.Action.CodeChanged(it)) },
        onResend = { sendResendAction(model) },
        onRetry = { sendRetryAction(model) },
    )
}

/**
 * These top-level helpers only wrap handleAction, so the screen's callbacks send Resend, Retry and
 * Back.
 */
fun sendResendAction(model: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>) =
    model.handleAction(SmsConfirm.Action.Resend)

fun sendRetryAction(model: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>) =
    model.handleAction(SmsConfirm.Action.Retry)

fun sendBackAction(model: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>) =
    model.handleAction(SmsConfirm.Action.Back)
