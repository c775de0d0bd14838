package ru.evtatia.sdk.auth.select

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

/**
 * Contract of the account choice: a chosen account goes on to its sign-in step (by the process
 * type), a new account to registration; an expired process asks to start again.
 */
object SelectAccount {

    sealed interface State {
        data object Content : State
    }

    sealed interface Action {
        data class SelectAccount(val uid: String, val processType: ProcessType, val processId: String, val expireAt: OffsetDateTime?) : Action
        data class CreateNewAccount(val processId: String, val prefilledEmail: String?, val addToBackStack: Boolean, val processType: ProcessType) : Action
        data object RestartProcess : Action
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
        data object ProcessExpired : Action
        data class SelectAccountSuccess(val loginProcess: Process) : Action
        data class EnrollmentSuccess(val enrollmentProcess: Process) : Action
        data class PasswordRecoverySelectAccountSuccess(val passwordRecoveryProcess: Process) : Action
        data class CreateAccountSuccess(val registrationProcess: RegistrationProcess) : Action
        data class ShowFailure(val failure: Failure) : Action
    }

    sealed interface Effect {
        data object ShowExpireDialog : Effect
        data class ShowFailure(val failure: Failure) : Effect
        data object ResetProcess : Effect
        data class ShowLoginStep(val loginProcess: Process) : Effect
        data class ShowRegistrationStep(val registrationProcess: RegistrationProcess) : Effect
        data class ShowEnrollmentStep(val enrollmentProcess: Process) : Effect
        data class ShowPasswordRecoveryStep(val passwordRecoveryProcess: Process) : Effect
    }
}
