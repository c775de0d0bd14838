package ru.evtatia.sdk.auth.email.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessError
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent

/**
 * Contract of the e-mail entry in registration: the e-mail is set, confirmed through 2FA, and the
 * server answers the next registration step.
 */
object EmailEnter {

    sealed interface State {
        /** The e-mail is being typed; error is the server's refusal of the last one. */
        data class Content(
            val email: String = "",
            val emailIsValid: Boolean = false,
            val error: ProcessError? = null
        ) : State

        /** The e-mail is being sent or its confirmation asked for. */
        data class Loading(val content: Content) : State
    }

    sealed interface Action {
        data class ChangeEmail(val email: String) : Action
        data class CheckExpiration(val processType: ProcessType, val processId: String?, val expireAt: OffsetDateTime?) : Action
        data class ConfirmEmail(val processId: String?) : Action
        data object RestartProcess : Action
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
        data class SendTwoFaAnalytics(val event: AnalyticsEvent, val processType: ProcessType) : Action
        data class SetEmailSuccess(val step: RegistrationProcess) : Action
        data class SetEmailFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class NavigateToNextStep(val step: RegistrationProcess) : Effect
        data class ShowError(val failure: Failure) : Effect
        data object ShowExpireDialog : Effect
        data class ShowWaitConfirmation(val data: WaitConfirmationBottomSheetData) : Effect
    }
}
