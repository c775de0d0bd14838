package ru.evtatia.sdk.auth.api.auxAuthorization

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
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.Scope
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.core_api.Serializer

/** Auxiliary authorization: an application (by its client id) asks the signed-in account for a token of some scopes. */
interface AuxAuthorizationApi {
    @POST("api/aux-authorization/v1/info")
    fun info(@Header("Authorization") authorization: String, @Body request: @JvmSuppressWildcards Map<String, Any>): Call<JsonNode>

    @POST("api/aux-authorization/v1/issue-token")
    fun issueToken(@Header("Authorization") authorization: String, @Body request: @JvmSuppressWildcards Map<String, Any>): Call<JsonNode>
}

class AuxAuthorizationRepository(private val api: AuxAuthorizationApi, private val accessToken: String) {

    /** The application asking and the scopes as the user reads them. */
    suspend fun info(clientId: String, scope: List<AuxTokenScope>): Result<ApplicationInfo> = call({ api.info(it, request(clientId, scope)) }) { body ->
        ApplicationInfo(body.path("title").asText(), body.path("scopes").map { s -> Scope(s.path("id").asText(), s.path("titles").map { it.asText() }) })
    }

    /** The auxiliary token issued to the application. */
    suspend fun issueToken(clientId: String, scope: List<AuxTokenScope>): Result<String> =
        call({ api.issueToken(it, request(clientId, scope)) }) { it.path("auxToken").asText() }

    private fun request(clientId: String, scope: List<AuxTokenScope>): Map<String, Any> = mapOf("clientId" to clientId, "scope" to scope.map { it.name })

    private suspend fun <T> call(request: (String) -> Call<JsonNode>, read: (JsonNode) -> T): Result<T> = withContext(Dispatchers.IO) {
        executeNotSuspendWithResult {
            val response = request("Bearer $accessToken").execute()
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
        fun create(baseUrl: String, accessToken: String): AuxAuthorizationRepository = AuxAuthorizationRepository(
            Retrofit.Builder()
                .baseUrl(baseUrl.trimEnd('/') + "/")
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(JacksonConverterFactory.create(Serializer.getJacksonObjectMapper()))
                .build()
                .create(AuxAuthorizationApi::class.java),
            accessToken
        )
    }
}
