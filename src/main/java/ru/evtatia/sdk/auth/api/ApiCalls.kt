package ru.evtatia.sdk.auth.api

import android.content.Context
import java.io.IOException
import kotlin.Result
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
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
    OauthV2ApiClient(
        Retrofit.Builder()
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(JacksonConverterFactory.create(Serializer.getJacksonObjectMapper()))
            .build()
            .create(OauthV2Api::class.java)
    )
