/*
 * Sets a recovery process's new password in one blocking call and reads the reply itself. Only a
 * Success step counts as success, and it comes with the access token it carries; otherwise the
 * error's rule picks the failure.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery

import com.fasterxml.jackson.databind.JsonNode
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.createApi
import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.login.LoginRequest
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.core_api.Serializer

/** Password recovery: the new password of the process's account. */
interface PasswordRecoveryApi {
    @POST("api/password-recovery/v1/set-password")
    fun setPassword(@Body request: LoginRequest): Call<JsonNode>
}

class PasswordRecoveryRepository(private val api: PasswordRecoveryApi) {

    /** Sets the new password; one breaking the rules is refused with the server's title of them. */
    fun setPassword(processId: String, password: String): Result<Process> = executeNotSuspendWithResult {
        val response = api.setPassword(LoginRequest(processId, password = password)).execute()
        // A non-2xx reply's JSON comes from the error body, while a 2xx reply without a body
        // leaves body null.
        val body = response.body() ?: response.errorBody()?.string()?.let { Serializer.getJacksonObjectMapper().readTree(it) }
        val error = body?.path("error")
        val rule = error?.path("rule")?.asText().orEmpty()
        when {
            // A 2xx reply of any other type has no rule, so it ends as TechnicalFailure. Success
            // also requires body to be non-null, which lets the next line read it directly.
            response.isSuccessful && body?.path("type")?.asText() == "Success" ->
                Result.success(Process.Success(body.path("processId").asText(), body.path("accessToken").asText()))
            // The server's title says which rule the password breaks; a missing title becomes
            // empty text.
            rule == "PasswordRequirementsViolated" ->
                Result.failure(FeatureFailure(ErrorPasswordRequirementsViolated(error?.path("title")?.asText().orEmpty())))
            rule.isNotEmpty() -> Result.failure(RulesViolationFailure(rule))
            else -> Result.failure(TechnicalFailure())
        }
    }

    companion object {
        fun create(baseUrl: String): PasswordRecoveryRepository = PasswordRecoveryRepository(createApi<PasswordRecoveryApi>(baseUrl))
    }
}
