package ru.evtatia.sdk.auth.api

import android.content.Context
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.oauth.OauthV2Api
import ru.evtatia.sdk.core_api.Serializer

/**
 * Runs a blocking call; a lost connection is a NetworkConnectionFailure, anything else thrown
 * that is not already a Failure a TechnicalFailure.
 */
internal fun <T> executeNotSuspendWithResult(block: () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: IOException) {
        Result.failure(NetworkConnectionFailure())
    } catch (e: Failure) {
        Result.failure(e)
    } catch (e: RuntimeException) {
        Result.failure(TechnicalFailure())
    }

/**
 * Executes a JSON call on the IO dispatcher: a 2xx answer with a body is what [read] makes of it,
 * an error answer with a rule a RulesViolationFailure, any other a TechnicalFailure.
 */
internal suspend fun <T> jsonAnswer(request: () -> Call<JsonNode>, read: (JsonNode) -> T): Result<T> = withContext(Dispatchers.IO) {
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

/**
 * Executes the call: a 2xx answer with a body is the value, any other answer a TechnicalFailure.
 */
internal fun <T> parseResponseToResult(call: Call<T>): Result<T> {
    val response = call.execute()
    val body = response.body()
    return if (response.isSuccessful && body != null) Result.success(body) else Result.failure(TechnicalFailure())
}

/**
 * Holder of the OAuth v2 API built for one base URL.
 */
internal class OauthV2ApiClient(val oauthV2Api: OauthV2Api)

internal fun createOauthV2ApiClient(context: Context, baseUrl: String, isDebugMode: Boolean): OauthV2ApiClient =
    OauthV2ApiClient(createApi<OauthV2Api>(baseUrl))

/**
 * The Retrofit API [A] at [baseUrl], reading and writing JSON with the SDK's mapper.
 */
internal inline fun <reified A> createApi(baseUrl: String): A =
    Retrofit.Builder()
        .baseUrl(baseUrl.trimEnd('/') + "/")
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(JacksonConverterFactory.create(Serializer.getJacksonObjectMapper()))
        .build()
        .create(A::class.java)
