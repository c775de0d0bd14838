/*
 * Reads and updates the signed-in account over three POST calls, each sent with "Bearer " and the
 * access token in the Authorization header. Every method runs on the IO dispatcher inside
 * executeNotSuspendWithResult, so a lost connection becomes a NetworkConnectionFailure and other
 * runtime errors become a TechnicalFailure instead of an exception. The answers are read as loose
 * JSON trees and mapped by hand into UserAccount, so a missing field does not fail: Jackson's path
 * gives an empty uid, false for isCustomized and null for an absent e-mail or phone.
 */
package ru.evtatia.sdk.auth.api.account

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.account.model.ContactInfo
import ru.evtatia.sdk.auth.api.account.model.DisplayNameInfo
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.createApi
import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.core_api.Serializer

/** Calls on the signed-in account, authorized by its access token. */
interface AccountApi {
    @POST("api/account/v1/info")
    fun info(@Header("Authorization") authorization: String): Call<JsonNode>

    @POST("api/account/v1/profile")
    fun profile(@Header("Authorization") authorization: String): Call<JsonNode>

    @POST("api/account/v1/display-name")
    fun displayName(@Header("Authorization") authorization: String, @Body request: Map<String, String?>): Call<JsonNode>
}

class AccountRepository(private val api: AccountApi) {

    /** The account the access token signs in. */
    suspend fun account(accessToken: String): Result<UserAccount> = withContext(Dispatchers.IO) {
        executeNotSuspendWithResult {
            // Retrofit's body() is null for any non-2xx answer, so every error answer of info ends
            // as the TechnicalFailure below.
            val body = api.info("Bearer $accessToken").execute().body()
            if (body == null) Result.failure(TechnicalFailure())
            else Result.success(UserAccount(body.path("uid").asText(), DisplayNameInfo(body.path("displayName").asText(), body.path("isCustomized").asBoolean())))
        }
    }

    /** The account's profile: its name, e-mail and phone. */
    suspend fun profile(accessToken: String): Result<UserAccount> = withContext(Dispatchers.IO) {
        executeNotSuspendWithResult {
            val body = api.profile("Bearer $accessToken").execute().body()
            if (body == null) Result.failure(TechnicalFailure())
            else Result.success(
                UserAccount(
                    body.path("uid").asText(),
                    DisplayNameInfo(body.path("displayName").asText(), body.path("isCustomized").asBoolean()),
                    ContactInfo(body.path("email").textValue()),
                    ContactInfo(body.path("phone").textValue()),
                )
            )
        }
    }

    /** Sets the account's display name; answers the updated account. */
    suspend fun displayName(accessToken: String, nickname: String?): Result<UserAccount> = withContext(Dispatchers.IO) {
        executeNotSuspendWithResult {
            val response = api.displayName("Bearer $accessToken", mapOf("value" to nickname)).execute()
            // An error answer has no body(), so the error body is parsed as JSON to read its error
            // object; an error body that is not JSON throws a Jackson parse exception, which is an
            // IOException, so the wrapper reports it as a NetworkConnectionFailure.
            val body = response.body() ?: response.errorBody()?.string()?.let { Serializer.getJacksonObjectMapper().readTree(it) }
            val error = body?.path("error")
            when {
                response.isSuccessful && body != null -> Result.success(
                    UserAccount(
                        body.path("uid").asText(),
                        DisplayNameInfo(body.path("displayName").asText(), body.path("isCustomized").asBoolean()),
                        ContactInfo(body.path("email").textValue()),
                        ContactInfo(body.path("phone").textValue()),
                    )
                )
                // Checked only after success. An answer of
                // {"error":{"type":"IllegalParameters","parameterNames":["value"]}} gives
                // IllegalParametersFailure(["value"]); without parameterNames the list is empty.
                error?.path("type")?.asText() == "IllegalParameters" ->
                    Result.failure(IllegalParametersFailure(error.path("parameterNames").map { it.asText() }))
                else -> Result.failure(TechnicalFailure())
            }
        }
    }

    companion object {
        /**
         * createApi adds the trailing slash Retrofit needs to baseUrl, so it may be given with or
         * without one.
         */
        fun create(baseUrl: String): AccountRepository = AccountRepository(createApi<AccountApi>(baseUrl))
    }
}
