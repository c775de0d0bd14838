/*
 * Asks the server, on behalf of the signed-in account, about an application's request for an
 * auxiliary token, and then issues that token. Both calls post the same body, the client id and
 * the scope names, and go through jsonAnswer. A 2xx JSON answer is read, an error carrying a rule
 * becomes a RulesViolationFailure, and anything else becomes a TechnicalFailure.
 */
package ru.evtatia.sdk.auth.api.auxAuthorization

import com.fasterxml.jackson.databind.JsonNode
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.createApi
import ru.evtatia.sdk.auth.api.jsonAnswer
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Scope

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

    /**
     * Scopes are sent by name only: [AuxTokenScope("a"), AuxTokenScope("b")] becomes "scope":
     * ["a", "b"].
     */
    private fun request(clientId: String, scope: List<AuxTokenScope>): Map<String, Any> = mapOf("clientId" to clientId, "scope" to scope.map { it.name })

    /**
     * The access token given at construction authorizes every call, so one repository serves one
     * account; a different token needs a new instance.
     */
    private suspend fun <T> call(request: (String) -> Call<JsonNode>, read: (JsonNode) -> T): Result<T> =
        jsonAnswer({ request("Bearer $accessToken") }, read)

    companion object {
        fun create(baseUrl: String, accessToken: String): AuxAuthorizationRepository = AuxAuthorizationRepository(
            createApi<AuxAuthorizationApi>(baseUrl),
            accessToken
        )
    }
}
