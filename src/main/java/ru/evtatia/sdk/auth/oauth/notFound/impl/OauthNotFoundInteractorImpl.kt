/*
 * Calls the login-OAuth endpoints for a process whose outside account has no linked account, and
 * turns each JSON answer into a screen action. Each request sends one field, loginOauthProcessId.
 * call runs the Retrofit call through jsonAnswer. The answer's type field maps it to a Process or
 * a RegistrationProcess, and the Result is folded into a success or failure action.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import com.fasterxml.jackson.databind.JsonNode
import org.threeten.bp.OffsetDateTime
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.createApi
import ru.evtatia.sdk.auth.api.jsonAnswer
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound.Action

/** Calls that go on with a login OAuth process whose outside account is linked to no account. */
interface OauthNotFoundApi {
    @POST("api/login-oauth/v1/registration")
    fun registration(@Body request: Map<String, String>): Call<JsonNode>

    @POST("api/login-oauth/v1/enrollment")
    fun enrollment(@Body request: Map<String, String>): Call<JsonNode>

    @POST("api/login-oauth/v1/authorization")
    fun authorization(@Body request: Map<String, String>): Call<JsonNode>
}

class OauthNotFoundInteractorImpl(private val api: OauthNotFoundApi) : OauthNotFoundInteractor {

    /**
     * Only the ENROLLMENT process type goes to the enrollment endpoint and yields Enrollment
     * actions; every other type registers.
     */
    override suspend fun initRegistration(processId: String, processType: Config.ProcessType): Action =
        if (processType == Config.ProcessType.ENROLLMENT) {
            // Enrollment answers are parsed as a Process, as authorization answers are, not as a
            // RegistrationProcess.
            call { api.enrollment(mapOf("loginOauthProcessId" to processId)) }.fold(
                { Action.EnrollmentSuccess(it.toProcess()) }, { Action.EnrollmentFailure(it as Failure) })
        } else {
            call { api.registration(mapOf("loginOauthProcessId" to processId)) }.fold(
                { Action.RegistrationSuccess(it.toRegistrationProcess()) }, { Action.RegistrationFailure(it as Failure) })
        }

    override suspend fun initAuthorization(processId: String): Action =
        call { api.authorization(mapOf("loginOauthProcessId" to processId)) }.fold(
            { Action.LoginSuccess(it.toProcess()) }, { Action.LoginFailure(it as Failure) })

    /**
     * jsonAnswer is given the identity mapping, so the raw JsonNode reaches the callers, which
     * parse it.
     */
    private suspend fun call(request: () -> Call<JsonNode>): Result<JsonNode> = jsonAnswer(request) { it }

    /**
     * Jackson's path returns a missing node rather than null, so an absent field reads as empty
     * text or zero, and OffsetDateTime.parse of empty text throws; an unknown type throws
     * TechnicalFailure.
     */
    private fun JsonNode.toProcess(): Process = when (path("type").asText()) {
        "ConfirmEmail" -> Process.ConfirmEmail(
            path("processId").asText(), path("email").asText(), path("secretLength").asInt(),
            OffsetDateTime.parse(path("nextResendFrom").asText()), OffsetDateTime.parse(path("expireAt").asText())
        )
        "EnterPassword" -> Process.EnterPassword(path("processId").asText(), OffsetDateTime.parse(path("expireAt").asText()))
        "Success" -> Process.Success(path("processId").asText(), path("accessToken").asText())
        else -> throw TechnicalFailure()
    }

    /**
     * Registration answers know only Require2faEmail, keyed by authProcessId, and Success; any
     * other type throws TechnicalFailure.
     */
    private fun JsonNode.toRegistrationProcess(): RegistrationProcess = when (path("type").asText()) {
        "Require2faEmail" -> RegistrationProcess.Require2faEmail(path("authProcessId").asText())
        "Success" -> RegistrationProcess.Success(path("accessToken").asText())
        else -> throw TechnicalFailure()
    }

    companion object {
        fun create(baseUrl: String): OauthNotFoundInteractorImpl = OauthNotFoundInteractorImpl(createApi<OauthNotFoundApi>(baseUrl))
    }
}
