/*
 * Creates the phone-call confirmation model with the process id and the first next-session type,
 * sends it the screen's input as actions, and maps its states, effects and errors to the screen.
 * Failures from effects and from exceptions are turned into text and sent to a notice channel that
 * the screen reads as a flow. Switching options is requested by the model through
 * OpenNextAvailableSession, and the controller only forwards that effect's session type to
 * navigate.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper
import ru.evtatia.sdk.two_fa.utils.featureModel

/**
 * Binds the phone-call confirmation model to its screen: effects close the flow, end it in success
 * or switch to the next session option.
 */
@Composable
internal fun PhoneCallController(
    config: Config,
    phoneCallInteractor: PhoneCallInteractor,
    resourceMapper: ResourceMapper,
    initialNextSessionType: SessionType,
    analyticsLogger: PhoneCallAnalyticsLogger?,
    close: () -> Unit,
    success: () -> Unit,
    navigate: (SessionType) -> Unit,
) {
    val model = featureModel(PhoneCallViewModelFactory(config.processId, initialNextSessionType, phoneCallInteractor, analyticsLogger))
    // Unlimited, so send never suspends the observers; remember keeps the same channel across
    // recompositions.
    val notices = remember { Channel<String>(Channel.UNLIMITED) }

    // Keyed on the model, so it runs once per model. In Init this first action also makes the
    // reducer start the call session.
    LaunchedEffect(model) { model.handleAction(PhoneCall.Action.SendAnalyticsForScreen) }

    model.effects.observe { effect ->
        when (effect) {
            PhoneCall.Effect.Success -> success()
            PhoneCall.Effect.Close -> close()
            is PhoneCall.Effect.OpenNextAvailableSession -> navigate(effect.sessionType)
            is PhoneCall.Effect.ShowFailure -> notices.send(resourceMapper.map(effect.failure))
        }
    }
    // Anything thrown that is not a Failure is shown as a plain TechnicalFailure.
    model.exceptions.observe { notices.send(resourceMapper.map(it as? Failure ?: TechnicalFailure())) }

    // Progress is shown until the model's first state arrives.
    val uiState by model.states.observeFlowAsUiState(PhoneCallUiState.Progress) { it.mapToUiState(resourceMapper) }
    PhoneCallScreen(
        uiState = uiState,
        notices = remember { notices.receiveAsFlow() },
        onCodeChanged = { model.handleAction(PhoneCall.Action.CodeChanged(it)) },
        onResend = { model.handleAction(PhoneCall.Action.Resend) },
        onRetry = { model.handleAction(PhoneCall.Action.Retry) },
        onNextSession = { model.handleAction(PhoneCall.Action.UseNextSession) },
    )
}
