package ru.evtatia.sdk.auth.api.signIn

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.core_api.Serializer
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
    fun decline(@Header("Authorization") authorization: String?, @Body request: Map<String, String>): Call<JsonNode>
}

/**
 * QR sign-in over the sign-in API, made as the account of [accessToken].
 */
class SignInRepository(private val api: SignInApi, private val accessToken: String?) {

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
        answer({ api.decline(bearer(), mapOf("processId" to processId)) }) { }

    private fun bearer(): String? = accessToken?.let { "Bearer $it" }

    private suspend fun <T> answer(request: () -> Call<JsonNode>, read: (JsonNode) -> T): Result<T> =
        withContext(Dispatchers.IO) {
            executeNotSuspendWithResult {
                val response = request().execute()
                val body = response.body() ?: response.errorBody()?.string()?.let { Serializer.getJacksonObjectMapper().readTree(it) }
                val rule = body?.path("error")?.path("rule")?.asText().orEmpty()
                when {
                    response.isSuccessful && body != null -> Result.success(read(body))
                    rule.isNotEmpty() -> Result.failure(RulesViolationFailure(rule))
                    else -> Result.failure(TechnicalFailure())
                }
            }
        }

    companion object {
        fun create(baseUrl: String, accessToken: String?): SignInRepository = SignInRepository(
            Retrofit.Builder()
                .baseUrl(baseUrl.trimEnd('/') + "/")
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(JacksonConverterFactory.create(Serializer.getJacksonObjectMapper()))
                .build()
                .create(SignInApi::class.java),
            accessToken
        )
    }
}
