/*
 * Turns the states of the login, enrollment, password recovery and registration processes into
 * AuthRoute destinations for the auth router. Each public extension switches on the concrete state
 * subtype and builds one route. In most branches it copies the process id, derives the process
 * type through toProcessType, wraps timestamps in WrappedOffsetDateTime and passes the state's
 * addToBackStack flag through unchanged. Failure and success states that need a further decision
 * go to private helpers. The functions keep no state, so they can be called in any order; only
 * password recovery needs the product type from Config to pick its final screen.
 */
package ru.evtatia.sdk.auth.router.auth

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.toProcessType
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcceptTerms
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcquireAuthorization
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessConfirmEmail
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessConfirmPhone
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessFailure
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetPassword
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetPhone
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSuccess
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSuggestAccount
import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.login.model.LoginProcessAcquireAuthorization
import ru.evtatia.sdk.auth.api.login.model.LoginProcessChooseAccount
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterIdentifier
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.api.login.model.LoginProcessFailure
import ru.evtatia.sdk.auth.api.login.model.LoginProcessSuccess
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.ErrorInvalidOauthSecret
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessChooseAccount
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessConfirmEmail
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessConfirmPhone
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessEnterPhone
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessSetPassword
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessSuccess
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.router.AuthRoute

/**
 * Maps a login state to its screen; any subtype not listed falls into the else branch and becomes
 * a generic failure carrying ErrorContactTechnicalSupport, so a new login state must be added here
 * to get its own screen.
 */
fun LoginProcess.fromLoginCompose(): AuthRoute = when(this) {
    is LoginProcessAcquireAuthorization -> {
        // Authorization is still being acquired, so this finishing route gets the applicationInfo
        // but no token, unlike the LoginProcessSuccess branch below, which reuses the same route
        // type.
        AuthRoute.AuthFinishingSuccess(
            processId = id,
            processType = this.toProcessType(),
            applicationInfo = applicationInfo,
            addToBackStack = addToBackStack
        )
    }
    is LoginProcessChooseAccount -> {
        // The account list and its expiry time are shown for selection; the expiry is wrapped so
        // the route holds a WrappedOffsetDateTime rather than the raw value.
        AuthRoute.SelectAccount(
            processId = id,
            processType = this.toProcessType(),
            accounts = accounts,
            expireAt = WrappedOffsetDateTime(expireAt),
            addToBackStack = addToBackStack
        )
    }
    is LoginProcessConfirmEmail -> {
        // Both nextResendFrom and expireAt are wrapped, and secretLength is passed on so the
        // confirmation screen knows how long the code is; the phone branch below follows the same
        // shape.
        AuthRoute.EmailConfirm(
            processId = id,
            email = email,
            processType = this.toProcessType(),
            nextResendFrom = WrappedOffsetDateTime(nextResendFrom),
            expireAt = WrappedOffsetDateTime(expireAt),
            secretLength = secretLength,
            addToBackStack = addToBackStack
        )
    }
    is LoginProcessConfirmPhone -> {
        AuthRoute.PhoneConfirm(
            processId = id,
            phone = phone,
            processType = this.toProcessType(),
            nextResendFrom = WrappedOffsetDateTime(nextResendFrom),
            expireAt = WrappedOffsetDateTime(expireAt),
            secretLength = secretLength,
            addToBackStack = addToBackStack
        )
    }
    is LoginProcessEnterIdentifier -> {
        // The first login step gets only the expiry, with no prefilled identifier.
        AuthRoute.LoginEnter(
            processId = id,
            processType = this.toProcessType(),
            expireAt = WrappedOffsetDateTime(expireAt),
            addToBackStack = addToBackStack
        )
    }
    is LoginProcessEnterPassword -> {
        // The account already chosen earlier in the process is carried into the password screen.
        AuthRoute.PasswordEnter(
            processId = id,
            processType = this.toProcessType(),
            expireAt = WrappedOffsetDateTime(expireAt),
            account = account,
            addToBackStack = addToBackStack
        )
    }
    is LoginProcessSuccess -> {
        // Success is the only login branch that hands the access token and the social-account bind
        // result to the finishing route.
        AuthRoute.AuthFinishingSuccess(
            processId = id,
            processType = this.toProcessType(),
            tokenResponse = accessToken,
            bindResult = bindSocialAccountResult,
            addToBackStack = addToBackStack
        )
    }
    is LoginProcessFailure -> handleLoginProcessFailure()
    else -> AuthRoute.AuthFinishingFailure(
        error = ErrorContactTechnicalSupport,
        addToBackStack = addToBackStack
    )
}

/**
 * Splits login failures by error type: the first two error types get OAuth-specific routes, and
 * every other error is forwarded to the generic failure route as is.
 */
private fun LoginProcessFailure.handleLoginProcessFailure(): AuthRoute = when (error) {
    is ErrorOauthAccountNotConnected -> {
        // Keeps the process id alongside the error, which the generic failure route does not take.
        AuthRoute.OauthNotFound(
            processId = id,
            error = error,
            addToBackStack = addToBackStack
        )
    }
    is ErrorInvalidOauthSecret -> {
        // This route is a single object, so neither the error nor the state's addToBackStack flag
        // reaches it.
        AuthRoute.OauthFailure
    }
    else -> {
        // The original error is kept rather than being replaced by ErrorContactTechnicalSupport.
        AuthRoute.AuthFinishingFailure(
            error = error,
            addToBackStack = addToBackStack
        )
    }
}

/**
 * Maps an enrollment state to its screen; unlisted subtypes reach the else branch and become a
 * generic failure with ErrorContactTechnicalSupport.
 */
fun EnrollmentProcess.fromEnrollmentCompose(): AuthRoute = when(this) {
    is EnrollmentProcessAcceptTerms -> {
        AuthRoute.AcceptTerms(
            processId = id,
            processType = this.toProcessType(),
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessAcquireAuthorization -> {
        // Unlike the login version, this finishing route gets neither applicationInfo nor a token;
        // only the process id and type.
        AuthRoute.AuthFinishingSuccess(
            processId = id,
            processType = this.toProcessType(),
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessConfirmEmail -> {
        AuthRoute.EmailConfirm(
            processId = id,
            processType = this.toProcessType(),
            email = email,
            nextResendFrom = WrappedOffsetDateTime(nextResendFrom),
            expireAt = WrappedOffsetDateTime(expireAt),
            secretLength = secretLength,
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessConfirmPhone -> {
        AuthRoute.PhoneConfirm(
            processId = id,
            processType = this.toProcessType(),
            phone = phone,
            nextResendFrom = WrappedOffsetDateTime(nextResendFrom),
            expireAt = WrappedOffsetDateTime(expireAt),
            secretLength = secretLength,
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessFailure -> {
        // Enrollment failures are never split by OAuth error type; every error goes straight to
        // the generic failure route.
        AuthRoute.AuthFinishingFailure(
            error = error,
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessSetEmail -> {
        // The prefilled email from the state is passed so the entry screen can start filled in.
        AuthRoute.EmailEnter(
            processId = id,
            processType = this.toProcessType(),
            expireAt = WrappedOffsetDateTime(expireAt),
            prefilledEmail = prefilledEmail,
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessSetPassword -> {
        // isEmailSet comes from the state here, whereas password recovery always passes false.
        AuthRoute.PasswordCreate(
            processId = id,
            processType = this.toProcessType(),
            expireAt = WrappedOffsetDateTime(expireAt),
            isEmailSet = isEmailSet,
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessSetPhone -> {
        // Enrollment supplies the real country calling codes and a prefilled phone, which the
        // recovery branch does not.
        AuthRoute.PhoneEnter(
            processId = id,
            processType = this.toProcessType(),
            countryCallingCodes = countryCallingCodes,
            prefilledPhone = prefilledPhone,
            expireAt = WrappedOffsetDateTime(expireAt),
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessSuccess -> {
        // Same finishing route as login success: the token and bind result are carried over.
        AuthRoute.AuthFinishingSuccess(
            processId = id,
            processType = this.toProcessType(),
            tokenResponse = accessToken,
            bindResult = bindSocialAccountResult,
            addToBackStack = addToBackStack
        )
    }
    is EnrollmentProcessSuggestAccount -> {
        // A suggested account in enrollment reuses the same account-selection screen as the login
        // and recovery choose-account states.
        AuthRoute.SelectAccount(
            processId = id,
            processType = this.toProcessType(),
            accounts = accounts,
            expireAt = WrappedOffsetDateTime(expireAt),
            addToBackStack = addToBackStack
        )
    }
    else -> AuthRoute.AuthFinishingFailure(
        error = ErrorContactTechnicalSupport,
        addToBackStack = addToBackStack
    )
}

/**
 * Unlike the other mappers, this when has no else branch, so the expression is exhaustive over
 * PasswordRecoveryProcess subtypes and adding a new subtype stops compilation until it is mapped
 * here.
 */
fun PasswordRecoveryProcess.fromPasswordRecoveryCompose(productType: Config.ProductType): AuthRoute = when (this) {
    is PasswordRecoveryProcessChooseAccount -> {
        AuthRoute.SelectAccount(
            processId = this.id,
            processType = this.toProcessType(),
            accounts = this.accounts,
            expireAt = WrappedOffsetDateTime(this.expireAt),
            addToBackStack = this.addToBackStack
        )
    }

    is PasswordRecoveryProcessConfirmEmail -> {
        AuthRoute.EmailConfirm(
            processId = this.id,
            processType = this.toProcessType(),
            email = this.email,
            nextResendFrom = WrappedOffsetDateTime(this.nextResendFrom),
            expireAt = WrappedOffsetDateTime(this.expireAt),
            secretLength = this.secretLength,
            addToBackStack = this.addToBackStack
        )
    }

    is PasswordRecoveryProcessConfirmPhone -> {
        AuthRoute.PhoneConfirm(
            processId = this.id,
            processType = this.toProcessType(),
            phone = this.phone,
            nextResendFrom = WrappedOffsetDateTime(this.nextResendFrom),
            expireAt = WrappedOffsetDateTime(this.expireAt),
            secretLength = this.secretLength,
            addToBackStack = this.addToBackStack
        )
    }

    is PasswordRecoveryProcessEnterPhone -> {
        // The phone entry screen gets an empty country code list and no prefilled phone in the
        // recovery flow.
        AuthRoute.PhoneEnter(
            processId = this.id,
            processType = this.toProcessType(),
            countryCallingCodes = emptyList(),
            expireAt = WrappedOffsetDateTime(this.expireAt),
            addToBackStack = this.addToBackStack
        )
    }

    is PasswordRecoveryProcessFailure -> {
        AuthRoute.AuthFinishingFailure(
            error = this.error,
            addToBackStack = this.addToBackStack
        )
    }

    is PasswordRecoveryProcessSetPassword -> {
        // isEmailSet is fixed to false for recovery, regardless of the account's state.
        AuthRoute.PasswordCreate(
            processId = this.id,
            processType = this.toProcessType(),
            expireAt = WrappedOffsetDateTime(this.expireAt),
            isEmailSet = false,
            addToBackStack = this.addToBackStack
        )
    }

    is PasswordRecoveryProcessSuccess -> handlePasswordRecoveryProcessSuccess(productType)
}

/**
 * Picks the screen after a successful recovery by product type, so the same process result leads
 * to different routes per product.
 */
private fun PasswordRecoveryProcessSuccess.handlePasswordRecoveryProcessSuccess(
    productType: Config.ProductType
): AuthRoute = if (productType == Config.ProductType.WEBBANKIR) {
    // For WEBBANKIR the flow ends on a finish screen, which is given no process id or expiry.
    AuthRoute.PasswordFinish(
        processType = this.toProcessType(),
        addToBackStack = addToBackStack
    )
} else {
    // For every other product the user goes back to the login entry screen, still in the same
    // process; isPasswordRecovery = true marks that origin.
    AuthRoute.LoginEnter(
        processId = this.id,
        processType = this.toProcessType(),
        expireAt = WrappedOffsetDateTime(this.expireAt),
        isPasswordRecovery = true,
        addToBackStack = this.addToBackStack
    )
}

/**
 * Chooses the first registration screen by whether the state already carries accounts; the process
 * type is fixed to REGISTRATION instead of derived with toProcessType.
 */
fun RegistrationProcess.SetEmail.handleRegistrationProcessSetEmail(): AuthRoute {
    // A null list and an empty list are treated alike: both lead to plain email entry.
    return if (accounts.isNullOrEmpty()) {
        AuthRoute.EmailEnter(
            processId = id,
            processType = ProcessType.REGISTRATION,
            prefilledEmail = prefilledEmail,
            addToBackStack = addToBackStack
        )
    } else {
        // When accounts exist, selection is shown first, and prefilledEmail is still passed so it
        // is not lost if the user goes on to enter an email.
        AuthRoute.SelectAccount(
            processId = id,
            accounts = accounts,
            processType = ProcessType.REGISTRATION,
            addToBackStack = addToBackStack,
            prefilledEmail = prefilledEmail
        )
    }
}
