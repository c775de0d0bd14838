/*
 * Declares the states, actions and effects for the end of a sign-in. Load actions start the work,
 * their Success and Fail actions carry the outcome back, and each failure state keeps what it
 * needs to be shown.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * Contract of the end of a sign-in: the access token of the process (given or acquired) loads the
 * account and the flow finishes with both; an application asking access is shown first.
 */
object AuthFinishingSuccess {

    sealed interface State {
        data object Progress : State
        data class Content(val applicationInfo: ApplicationInfo) : State
        /**
         * Unlike ErrorAcquire, the token is already known here and travels with the failure.
         */
        data class ErrorAccount(val accessToken: String, val failure: Failure) : State
        data class ErrorAcquire(val failure: Failure) : State
    }

    sealed interface Action {
        /**
         * A null token is replaced by an empty one before loading.
         */
        data class LoadAccount(val processType: ProcessType, val accessToken: String?, val bindSocialAccountResult: BindSocialAccountResult?) : Action
        data class LoadAcquire(val processType: ProcessType, val processId: String?) : Action
        data class LoadAppInfo(val applicationInfo: ApplicationInfo) : Action
        data class LoadAccountSuccess(val accessToken: String, val userAccount: UserAccount) : Action
        data class LoadAccountFail(val accessToken: String, val failure: Failure) : Action
        /**
         * A process that is Process.Success yields its token for the account load. Any other
         * process is shown as the next step.
         */
        data class LoadAcquireSuccess(val process: Process) : Action
        data class LoadAcquireFail(val failure: Failure) : Action
    }

    sealed interface Effect {
        data class ShowNextStep(val process: Process) : Effect
        data class ShowNextRegistrationStep(val process: ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess) : Effect
        data class Finish(val accessToken: String, val userAccount: UserAccount) : Effect
    }
}
