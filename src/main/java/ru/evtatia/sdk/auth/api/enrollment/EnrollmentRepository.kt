/*
 * Sends the terms acceptance of an enrollment process and turns the answer into one of two
 * response kinds. On the IO dispatcher, a 2xx body becomes a success response holding the next
 * EnrollmentProcess. A server refusal, either a ProcessingRequest with its retry delay or an error
 * naming a rule, is returned as a successful Result holding an error response. Only an unreadable
 * or unknown answer is a failed Result.
 */
package ru.evtatia.sdk.auth.api.enrollment

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.createApi
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcceptTerms
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessForceLogin
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.core_api.Serializer

/** Enrollment calls: the account being enrolled accepts the service's terms. */
interface EnrollmentApi {
    @POST("api/enrollment/v1/accept-terms")
    fun acceptTerms(@Body request: Map<String, String>): Call<JsonNode>
}

/**
 * Enrollment over the sign-in API; a refusal by a rule is answered as an error response, not a failure.
 */
class EnrollmentRepository(private val api: EnrollmentApi) {

    suspend fun acceptTerms(processId: String): Result<EnrollmentAcceptTermsResponse> = withContext(Dispatchers.IO) {
        executeNotSuspendWithResult {
            val response = api.acceptTerms(mapOf("processId" to processId)).execute()
            val body = response.body() ?: response.errorBody()?.string()?.let { Serializer.getJacksonObjectMapper().readTree(it) }
            val error = body?.path("error")
            when {
                response.isSuccessful && body != null -> Result.success(EnrollmentAcceptTermsSuccessResponse(body.path("process").toProcess()))
                // Tested before the rule branch, so an error of this type wins even if it also
                // carries a rule; a missing retryAfter reads as 0.
                error?.path("type")?.asText() == "ProcessingRequest" ->
                    Result.success(EnrollmentAcceptTermsErrorResponse(ErrorProcessingRequest(error.path("retryAfter").asInt())))
                error?.hasNonNull("rule") == true -> Result.success(EnrollmentAcceptTermsErrorResponse(ProcessError(error.path("rule").asText())))
                else -> Result.failure(TechnicalFailure())
            }
        }
    }

    /**
     * Picks the process subclass by its type field. addToBackStack reads false and prefilledEmail
     * reads null when absent, and a malformed expireAt makes OffsetDateTime.parse throw, which the
     * wrapper turns into a failed Result.
     */
    private fun JsonNode.toProcess(): EnrollmentProcess {
        val id = path("id").asText()
        val expireAt = OffsetDateTime.parse(path("expireAt").asText())
        val back = path("addToBackStack").asBoolean()
        // Any type other than the three known ones throws TechnicalFailure, ending the call
        // without a process.
        return when (path("type").asText()) {
            "AcceptTerms" -> EnrollmentProcessAcceptTerms(id, expireAt, back)
            "SetEmail" -> EnrollmentProcessSetEmail(id, expireAt, back, path("prefilledEmail").textValue())
            "ForceLogin" -> EnrollmentProcessForceLogin(id, expireAt, back, path("uid").asText())
            else -> throw TechnicalFailure()
        }
    }

    companion object {
        fun create(baseUrl: String): EnrollmentRepository = EnrollmentRepository(createApi<EnrollmentApi>(baseUrl))
    }
}
