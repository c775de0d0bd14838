package ru.evtatia.sdk.auth.router.auth

import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcceptTerms
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterIdentifier
import ru.evtatia.sdk.auth.api.login.model.LoginProcessFailure
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.ProcessMapper

/**
 * Picks the screen of each step the login API answers, in a process of processType: a code sent
 * opens its confirmation, a password step the password entry, the end the finishing screen; an
 * OAuth account linked to none its not-found screen, an enrollment step its terms or e-mail entry.
 * Registration's 2FA steps leave for the 2FA activity in their controllers and never reach here.
 */
internal class LoginProcessMapper(private val processType: ProcessType) : ProcessMapper {

    override fun toRoute(process: Process): AuthRoute = when (process) {
        is Process.ConfirmPhone -> AuthRoute.PhoneConfirm(
            processId = process.id,
            phone = process.phone,
            processType = processType,
            secretLength = process.secretLength,
            nextResendFrom = WrappedOffsetDateTime(process.nextResendFrom),
            expireAt = WrappedOffsetDateTime(process.expireAt),
        )
        is Process.ConfirmEmail -> AuthRoute.EmailConfirm(
            processId = process.id,
            email = process.email,
            processType = processType,
            secretLength = process.secretLength,
            nextResendFrom = WrappedOffsetDateTime(process.nextResendFrom),
            expireAt = WrappedOffsetDateTime(process.expireAt),
        )
        is Process.EnterPassword -> AuthRoute.PasswordEnter(
            processId = process.id,
            processType = processType,
            expireAt = WrappedOffsetDateTime(process.expireAt),
            account = process.account,
        )
        is Process.Success -> AuthRoute.AuthFinishingSuccess(process.id, processType, process.accessToken)
        is LoginProcessEnterIdentifier -> AuthRoute.LoginEnter(process.id, processType, WrappedOffsetDateTime(process.expireAt))
        is LoginProcessFailure -> when {
            process.error is ErrorOauthAccountNotConnected -> AuthRoute.OauthNotFound(process.id, process.error)
            process.error.rule == "InvalidOauthSecret" -> AuthRoute.OauthFailure
            else -> AuthRoute.AuthFinishingFailure(process.error)
        }
        is EnrollmentProcessAcceptTerms -> AuthRoute.AcceptTerms(process.id, ProcessType.ENROLLMENT, process.addToBackStack)
        is EnrollmentProcessSetEmail -> AuthRoute.EmailEnter(
            processId = process.id,
            processType = ProcessType.ENROLLMENT,
            prefilledEmail = process.prefilledEmail,
            expireAt = WrappedOffsetDateTime(process.expireAt),
            isAddedToBackStack = process.addToBackStack,
        )
        // A step this mapper has no screen for ends the flow, its user sent to technical support.
        else -> AuthRoute.AuthFinishingFailure(ErrorContactTechnicalSupport)
    }

    override fun toRoute(registrationProcess: RegistrationProcess): AuthRoute = when (registrationProcess) {
        is RegistrationProcess.Success ->
            AuthRoute.AuthFinishingSuccess(processType = ProcessType.REGISTRATION, accessToken = registrationProcess.accessToken)
        else -> error("$registrationProcess is confirmed through the 2FA activity")
    }
}
