package ru.evtatia.sdk.auth.api.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.OkHttpClient
import org.threeten.bp.OffsetDateTime
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.Process
import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.core_api.Serializer

/**
 * Login by phone: the phone is entered (a code is sent), the code confirmed, or sent anew.
 */
interface LoginApi {
    @POST("api/login/v1/phone")
    fun enterPhone(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/phone/confirm")
    fun confirmPhone(@Body request: LoginRequest): Call<JsonNode>

    @POST("api/login/v1/phone/resend")
    fun resendCode(@Body request: LoginRequest): Call<JsonNode>
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginRequest(val processId: String? = null, val phone: String? = null, val secret: String? = null)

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

    private fun call(request: () -> Call<JsonNode>): Result<Process> = executeNotSuspendWithResult {
        val response = request().execute()
        val body = response.body() ?: response.errorBody()?.string()?.let { Serializer.getJacksonObjectMapper().readTree(it) }
        val rule = body?.path("error")?.path("rule")?.asText().orEmpty()
        when {
            response.isSuccessful && body != null -> Result.success(body.toProcess())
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
        "Success" -> Process.Success(path("processId").asText(), path("accessToken").asText())
        else -> throw TechnicalFailure()
    }

    companion object {
        fun create(baseUrl: String): LoginRepository = LoginRepository(
            Retrofit.Builder()
                .baseUrl(baseUrl.trimEnd('/') + "/")
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(JacksonConverterFactory.create(Serializer.getJacksonObjectMapper()))
                .build()
                .create(LoginApi::class.java)
        )
    }
}
