package ru.evtatia.sdk.auth.api.signIn

import com.fasterxml.jackson.databind.JsonNode
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.createApi
import ru.evtatia.sdk.auth.api.jsonAnswer
import ru.evtatia.sdk.signInApi.model.SigninQrCheckResponse

/**
 * QR sign-in calls: the signed-in user checks who asks to sign in with the scanned code, then
 * accepts or declines that request.
 */
interface SignInApi {
    @POST("api/signin/v1/qr/check")
    fun check(@Header("Authorization") authorization: String?, @Body request: Map<String, String>): Call<JsonNode>

    @POST("api/signin/v1/qr/accept")
    fun accept(@Header("Authorization") authorization: String?, @Body request: Map<String, String>): Call<JsonNode>

    @POST("api/signin/v1/qr/decline")
    fun decline(
        @Header("Authorization") authorization: String?,
        @Header("User-Agent") userAgent: String?,
        @Body request: Map<String, String>
    ): Call<JsonNode>
}

/**
 * QR sign-in over the sign-in API, made as the account of [accessToken]; a decline carries the
 * host's [userAgent] when given.
 */
class SignInRepository(private val api: SignInApi, private val accessToken: String?, private val userAgent: String? = null) {

    suspend fun check(processId: String): Result<SigninQrCheckResponse> =
        answer({ api.check(bearer(), mapOf("processId" to processId)) }) {
            SigninQrCheckResponse(
                it.path("geolocation").textValue(),
                it.path("ipAddress").asText(),
                it.path("application").textValue()
            )
        }

    suspend fun accept(processId: String): Result<Unit> =
        answer({ api.accept(bearer(), mapOf("processId" to processId)) }) { }

    suspend fun decline(processId: String): Result<Unit> =
        answer({ api.decline(bearer(), userAgent, mapOf("processId" to processId)) }) { }

    private fun bearer(): String? = accessToken?.let { "Bearer $it" }

    private suspend fun <T> answer(request: () -> Call<JsonNode>, read: (JsonNode) -> T): Result<T> =
        jsonAnswer(request, read)

    companion object {
        fun create(baseUrl: String, accessToken: String?, userAgent: String? = null): SignInRepository = SignInRepository(
            createApi<SignInApi>(baseUrl),
            accessToken,
            userAgent
        )
    }
}
