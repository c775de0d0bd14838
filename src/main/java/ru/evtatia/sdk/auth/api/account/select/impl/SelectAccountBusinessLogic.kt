/*
 * Reducer for the account-selection screen. Each action keeps the state unchanged and yields
 * either a command, a UI effect, or nothing. Selecting an account or creating a new one first
 * compares expireAt with server time. Expired requests show a dialog instead of calling the
 * backend. Commands carry top-level transform functions that turn repository results back into
 * actions, such as success or ShowFailure. Those actions re-enter this reducer and become
 * navigation effects, so each request takes two passes.
 */
package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.select.SelectAccount
import ru.evtatia.sdk.auth.api.account.select.commands.ChooseAccountCommand
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentCommand
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentLoginCommand
import ru.evtatia.sdk.auth.api.account.select.commands.PasswordRecoveryChooseAccountCommand
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.march.Command
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.just
import ru.evtatia.sdk.march.with
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueSuccessResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.toFailure

internal class SelectAccountBusinessLogic(
    private val serverTimeRepository: ServerTimeRepository,
    private val analyticsLogger: SelectAccount.AnalyticsLogger?,
) : SelectAccount.BusinessLogic {

    /**
     * Analytics runs first on every call, even for actions the reducer then ignores.
     */
    override fun invoke(
        state: SelectAccount.State,
        action: SelectAccount.Action
    ): Out<SelectAccount.State, SelectAccount.Effect> {
        analyticsLogger?.invoke(state, action)

        // Content is the only state handled. Actions with no branch, including
        // SendAnalyticsForScreen once logged, fall to just(state) with no effect.
        return when (state) {
            is SelectAccount.State.Content -> when (action) {
                is SelectAccount.Action.SelectAccount -> if (action.expireAt.isAfter(serverTimeRepository.currentDateTime)) {
                    with(
                        state,
                        selectAccountCommand(action)
                    )
                } else {
                    with(
                        state,
                        SelectAccount.Effect.ShowExpireDialog
                    )
                }

                is SelectAccount.Action.CreateNewAccount -> if (action.expireAt.isAfter(serverTimeRepository.currentDateTime)) {
                    // Creating a new account needs only the processId, since no uid exists yet.
                    // The result comes back through enrollmentTransform.
                    with(
                        state = state,
                        command = EnrollmentCommand(
                            action.processId,
                            transform = ::enrollmentTransform
                        )
                    )
                } else {
                    with(
                        state,
                        SelectAccount.Effect.ShowExpireDialog
                    )
                }

                is SelectAccount.Action.SelectAccountSuccess -> with(
                    state,
                    SelectAccount.Effect.ShowLoginStep(action.loginProcess)
                )

                is SelectAccount.Action.EnrollmentSuccess -> with(
                    state,
                    SelectAccount.Effect.ShowEnrollmentStep(action.enrollmentProcess)
                )

                is SelectAccount.Action.RestartProcess -> with(
                    state,
                    SelectAccount.Effect.ResetProcess
                )

                is SelectAccount.Action.ShowFailure -> with(
                    state,
                    SelectAccount.Effect.ShowFailure(action.failure)
                )

                is SelectAccount.Action.MigrateAccount -> with(
                    state,
                    SelectAccount.Effect.ShowMigrationStep(
                        action.uid,
                        action.processType,
                        action.processId,
                        action.expireAt
                    )
                )

                is SelectAccount.Action.PasswordRecoverySelectAccountSuccess -> with(
                    state,
                    SelectAccount.Effect.ShowPasswordRecoveryStep(action.passwordRecoveryProcess)
                )

                else -> just(state)
            }
        }
    }

    /**
     * The process type picks which backend call completes the choice. Any type other than LOGIN,
     * ENROLLMENT or PASSWORD_RECOVERY, MIGRATION included, throws IllegalArgumentException
     * straight out of invoke. Migration is reached through the separate MigrateAccount action
     * instead.
     */
    private fun selectAccountCommand(action: SelectAccount.Action.SelectAccount): Command<*, SelectAccount.Action> =
        when (action.processType) {
            ProcessType.LOGIN -> { ChooseAccountCommand(action.uid, action.processId, ::chooseAccountTransform) }

            // Enrollment logs in to the chosen account, and loginTransform maps success to
            // SelectAccountSuccess, the same action LOGIN yields. Both paths therefore end in
            // ShowLoginStep.
            ProcessType.ENROLLMENT -> { EnrollmentLoginCommand(action.uid, action.processId, ::loginTransform) }

            ProcessType.PASSWORD_RECOVERY -> {
                PasswordRecoveryChooseAccountCommand(action.uid, action.processId, ::passwordRecoveryChooseAccountTransform)
            }

            else -> throw IllegalArgumentException("no command for process $this")
        }
}

/**
 * There are two failure layers. A transport-level Fail already carries a failure and is forwarded
 * as is. A successful call with an error response body is converted with toFailure. Only a success
 * body yields SelectAccountSuccess with its process.
 */
internal fun chooseAccountTransform(result: Result<LoginChooseAccountResponse>): SelectAccount.Action {
    return when (result) {
        is Result.Success -> result.value.let {
            when (it) {
                is LoginChooseAccountSuccessResponse -> SelectAccount.Action.SelectAccountSuccess(it.process)
                is LoginChooseAccountErrorResponse -> SelectAccount.Action.ShowFailure(it.error.toFailure())
            }
        }
        is Result.Fail -> SelectAccount.Action.ShowFailure(result.value)
    }
}

/**
 * Mirrors chooseAccountTransform for the create-new-account path. A success body becomes
 * EnrollmentSuccess, which the reducer turns into ShowEnrollmentStep. An error body or a Fail
 * becomes ShowFailure.
 */
internal fun enrollmentTransform(result: Result<EnrollmentSuggestAccountContinueResponse>): SelectAccount.Action {
    return when (result) {
        is Result.Success -> result.value.let {
            when (it) {
                is EnrollmentSuggestAccountContinueSuccessResponse -> SelectAccount.Action.EnrollmentSuccess(it.process)
                is EnrollmentSuggestAccountContinueErrorResponse -> SelectAccount.Action.ShowFailure(it.error.toFailure())
            }
        }
        is Result.Fail -> SelectAccount.Action.ShowFailure(result.value)
    }
}

/**
 * Only one response subtype, LoginSuccessResponse, is matched, so error handling here comes solely
 * from Result.Fail.
 */
internal fun loginTransform(result: Result<LoginResponse>): SelectAccount.Action {
    return when (result) {
        is Result.Success -> result.value.let {
            when (it) {
                is LoginSuccessResponse -> SelectAccount.Action.SelectAccountSuccess(it.process)
            }
        }
        is Result.Fail -> SelectAccount.Action.ShowFailure(result.value)
    }
}

/**
 * Unlike the other transforms, there is no error-body branch. Every Success is treated as a
 * recovery process to continue, and only Fail yields ShowFailure.
 */
internal fun passwordRecoveryChooseAccountTransform(result: Result<PasswordRecoveryChooseAccountResponse>): SelectAccount.Action {
    return when (result) {
        is Result.Success -> SelectAccount.Action.PasswordRecoverySelectAccountSuccess(result.value.process)
        is Result.Fail -> SelectAccount.Action.ShowFailure(result.value)
    }
}
