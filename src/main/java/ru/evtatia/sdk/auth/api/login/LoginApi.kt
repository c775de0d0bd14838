package ru.evtatia.sdk.auth.api.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.JsonNode
import org.threeten.bp.OffsetDateTime
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.createApi
import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterIdentifier
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.login.model.LoginProcessFailure
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.core_api.Serializer

/**
 * Sign-in calls: a phone is entered (a code is sent), the phone's or e-mail's code confirmed, or sent anew;
 * registration sets an e-mail confirmed through 2FA.
 */
interface LoginApi {
    @POST("api/login/v1/phone")
    fun enterPhone(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/phone/confirm")
    fun confirmPhone(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/phone/resend")
    fun resendCode(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/email/confirm")
    fun confirmEmail(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/email/resend")
    fun resendEmailCode(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/identifier")
    fun enterIdentifier(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/choose-account")
    fun chooseAccount(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/acquire")
    fun acquire(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/password")
    fun enterPassword(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/registration/v2/set-email")
    fun setEmail(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/registration/v2/confirm-email")
    fun confirmSetEmail(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/start")
    fun start(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/oauth-code")
    fun enterOauthCode(@Body request: LoginRequest): Call<JsonNode>
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginRequest(
    val processId: String? = null,
    val phone: String? = null,
    val secret: String? = null,
    val email: String? = null,
    val value: String? = null,
    val password: String? = null,
    val uid: String? = null
)

/**
 * Blocking calls of the login API, each answered as the process's next step.
 */
class LoginRepository(private val api: LoginApi) {

    fun enterPhone(processId: String?, phone: String): Result<Process> =
        call { api.enterPhone(LoginRequest(processId, phone)) }

    fun confirmPhone(processId: String, secret: String): Result<Process> =
        call { api.confirmPhone(LoginRequest(processId, secret = secret)) }

    fun resendCode(processId: String): Result<Process> =
        call { api.resendCode(LoginRequest(processId)) }

    fun confirmEmail(processId: String, secret: String): Result<Process> =
        call { api.confirmEmail(LoginRequest(processId, secret = secret)) }

    fun resendEmailCode(processId: String): Result<Process> =
        call { api.resendEmailCode(LoginRequest(processId)) }

    /** Sends the typed phone, e-mail or login; an unknown one is refused as AccountNotFound. */
    fun enterIdentifier(processId: String, value: String): Result<Process> =
        call { api.enterIdentifier(LoginRequest(processId, value = value)) }.fold(
            { Result.success(it) },
            { Result.failure(if ((it as? RulesViolationFailure)?.rule == "AccountNotFound") FeatureFailure(ErrorAccountNotFound) else it) }
        )

    /** Sends the account chosen of those found for the login; answered by its sign-in step. */
    fun chooseAccount(processId: String, uid: String): Result<Process> =
        call { api.chooseAccount(LoginRequest(processId, uid = uid)) }

    /** The access token of a finished process (answered as its Success step). */
    fun acquire(processId: String): Result<Process> = call { api.acquire(LoginRequest(processId)) }

    /** Sends the account's password; a wrong one is refused as InvalidPassword with the attempts left. */
    fun enterPassword(processId: String, password: String): Result<Process> =
        call { api.enterPassword(LoginRequest(processId, password = password)) }

    /** Registration: sets the e-mail, answered by the 2FA step that confirms it. */
    fun setEmail(processId: String?, email: String): Result<RegistrationProcess> =
        answer({ api.setEmail(LoginRequest(processId, email = email)) }) { it.toRegistrationProcess() }

    /** Registration: asks for the step after the e-mail's 2FA confirmation. */
    fun confirmSetEmail(processId: String): Result<RegistrationProcess> =
        answer({ api.confirmSetEmail(LoginRequest(processId)) }) { it.toRegistrationProcess() }

    /** Starts a login process of the type (value); answered by its first step. */
    fun start(processType: String): Result<Process> = call { api.start(LoginRequest(value = processType)) }

    /** Sends the code a social service's sign-in gave for the process. */
    fun enterOauthCode(processId: String, code: String): Result<Process> =
        call { api.enterOauthCode(LoginRequest(processId, secret = code)) }

    private fun call(request: () -> Call<JsonNode>): Result<Process> = answer(request) { it.toProcess() }

    private fun <T> answer(request: () -> Call<JsonNode>, read: (JsonNode) -> T): Result<T> = executeNotSuspendWithResult {
        val response = request().execute()
        val body = response.body() ?: response.errorBody()?.string()?.let { Serializer.getJacksonObjectMapper().readTree(it) }
        val rule = body?.path("error")?.path("rule")?.asText().orEmpty()
        when {
            response.isSuccessful && body != null -> Result.success(read(body))
            rule == "InvalidPassword" -> Result.failure(FeatureFailure(ErrorInvalidPassword(body?.path("error")?.path("attemptsLeft")?.asInt() ?: 0)))
            rule.isNotEmpty() -> Result.failure(RulesViolationFailure(rule))
            else -> Result.failure(TechnicalFailure())
        }
    }

    private fun JsonNode.toProcess(): Process = when (path("type").asText()) {
        "ConfirmPhone" -> Process.ConfirmPhone(
            path("processId").asText(),
            path("phone").asText(),
            path("secretLength").asInt(),
            OffsetDateTime.parse(path("nextResendFrom").asText()),
            OffsetDateTime.parse(path("expireAt").asText())
        )
        "ConfirmEmail" -> Process.ConfirmEmail(
            path("processId").asText(),
            path("email").asText(),
            path("secretLength").asInt(),
            OffsetDateTime.parse(path("nextResendFrom").asText()),
            OffsetDateTime.parse(path("expireAt").asText())
        )
        "EnterPassword" -> Process.EnterPassword(
            path("processId").asText(),
            OffsetDateTime.parse(path("expireAt").asText()),
            path("account").takeIf { it.isObject }?.let { Account(it.path("accountId").asText()) }
        )
        "Success" -> Process.Success(path("processId").asText(), path("accessToken").asText())
        "EnterIdentifier" -> LoginProcessEnterIdentifier(path("processId").asText(), OffsetDateTime.parse(path("expireAt").asText()))
        "EnterOauthCode" -> path("oauthCodeParameters").let {
            val service = OauthServiceProvider.valueOf(path("oauthService").asText())
            LoginProcessEnterOauthCode(path("processId").asText(), service, when (service) {
                OauthServiceProvider.SBER -> SberOauthCodeParameters(it.path("clientId").asText(), it.path("state").asText(), it.path("nonce").asText())
                OauthServiceProvider.VK -> VkOauthCodeParameters(it.path("clientId").asText())
                OauthServiceProvider.ESIA -> EsiaOauthCodeParameters(it.path("url").asText())
            })
        }
        "Failure" -> LoginProcessFailure(path("processId").asText(), path("error").let {
            when (it.path("rule").asText()) {
                ErrorContactTechnicalSupport.rule -> ErrorContactTechnicalSupport
                "OauthAccountNotConnected" -> ErrorOauthAccountNotConnected(
                    OauthServiceProvider.valueOf(it.path("service").asText()), it.path("phone").textValue(), it.path("email").textValue()
                )
                else -> ProcessError(it.path("rule").asText())
            }
        })
        else -> throw TechnicalFailure()
    }

    private fun JsonNode.toRegistrationProcess(): RegistrationProcess = when (path("type").asText()) {
        "Require2faEmail" -> RegistrationProcess.Require2faEmail(path("authProcessId").asText())
        "Require2faPhone" -> RegistrationProcess.Require2faPhone(path("authProcessId").asText())
        "Success" -> RegistrationProcess.Success(path("accessToken").asText())
        else -> throw TechnicalFailure()
    }

    companion object {
        fun create(baseUrl: String): LoginRepository = LoginRepository(createApi<LoginApi>(baseUrl))
    }
}
