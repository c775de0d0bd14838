package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.select.SelectAccount.Action
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueSuccessResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginResponse
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse

/**
 * A server error body and a transport failure both end in ShowFailure, so the screen handles them
 * the same way.
 */
fun chooseAccountTransform(result: Result<LoginChooseAccountResponse>): Action {
    return when (result) {
        is Result.Success -> result.value.let {
            when (it) {
                is LoginChooseAccountSuccessResponse -> Action.SelectAccountSuccess(it.process)
                is LoginChooseAccountErrorResponse -> Action.ShowFailure(it.error.toFailure())
            }
        }
        is Result.Fail -> Action.ShowFailure(result.value)
    }
}

/**
 * Same mapping as choose-account, but success leads to EnrollmentSuccess so the flow continues
 * enrollment instead of selection.
 */
fun enrollmentTransform(result: Result<EnrollmentSuggestAccountContinueResponse>): Action {
    return when (result) {
        is Result.Success -> result.value.let {
            when (it) {
                is EnrollmentSuggestAccountContinueSuccessResponse -> Action.EnrollmentSuccess(it.process)
                is EnrollmentSuggestAccountContinueErrorResponse -> Action.ShowFailure(it.error.toFailure())
            }
        }
        is Result.Fail -> Action.ShowFailure(result.value)
    }
}

/**
 * A successful login produces the same SelectAccountSuccess action as choosing an account, and the
 * inner when lists only LoginSuccessResponse.
 */
fun loginTransform(result: Result<LoginResponse>): Action {
    return when (result) {
        is Result.Success -> result.value.let {
            when (it) {
                is LoginSuccessResponse -> Action.SelectAccountSuccess(it.process)
            }
        }
        is Result.Fail -> Action.ShowFailure(result.value)
    }
}

/**
 * The success response is read directly for its process, with no separate error body to branch on.
 */
fun passwordRecoveryChooseAccountTransform(result: Result<PasswordRecoveryChooseAccountResponse>): Action {
    return when (result) {
        is Result.Success -> Action.PasswordRecoverySelectAccountSuccess(result.value.process)
        is Result.Fail -> Action.ShowFailure(result.value)
    }
}
