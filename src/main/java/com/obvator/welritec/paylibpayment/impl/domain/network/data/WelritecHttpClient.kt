/*
 * Runs each backend call on the IO dispatcher as a blocking OkHttp call. It passes the status,
 * body text and trace id to the caller's Callback, whose return value becomes the call's result.
 * get, post and delete differ only in the method name and in whether a body is passed.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data

import com.obvator.welritec.paylibpayment.api.config.BackendUrlProvider
import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls to the paylib backend found through the BackendUrlProvider for the request's context.
 * Every answer, whatever its status, is handed to the caller's callback to read.
 */
class WelritecHttpClient(
    private val backendUrlProvider: BackendUrlProvider?,
    private val client: OkHttpClient = OkHttpClient(),
) {
    /**
     * Turns an answer into the caller's type; it runs while the response is still open.
     */
    fun interface Callback<T> {
        fun execute(requestInfo: RequestInfo): T
    }

    suspend fun <T> get(path: String, requestType: WelritecContext, transformResponse: Callback<T>): T =
        call("GET", path, requestType, null, transformResponse)

    suspend fun <T> post(path: String, requestType: WelritecContext, requestBody: String, transformResponse: Callback<T>): T =
        call("POST", path, requestType, requestBody, transformResponse)

    /**
     * A null requestBody sends a DELETE with no body.
     */
    suspend fun <T> delete(path: String, requestType: WelritecContext, requestBody: String?, transformResponse: Callback<T>): T =
        call("DELETE", path, requestType, requestBody, transformResponse)

    private suspend fun <T> call(
        method: String,
        path: String,
        requestType: WelritecContext,
        requestBody: String?,
        transformResponse: Callback<T>,
    ): T = withContext(Dispatchers.IO) {
        // The path is appended by plain concatenation, so the base must end with "/": "api/" +
        // "smartpay/v1/sbp/banks" joins correctly.
        val url = BackendUrlResolver.resolveBaseUrl(backendUrlProvider, requestType) + path
        // With no request body this is null, so a GET has no body.
        val body = requestBody?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url).method(method, body).build()
        // A missing body becomes an empty string, and the use block closes the response after the
        // callback returns.
        client.newCall(request).execute().use { response ->
            transformResponse.execute(RequestInfo(response.code, response.body?.string().orEmpty(), response.header("X-Trace-Id")))
        }
    }
}
