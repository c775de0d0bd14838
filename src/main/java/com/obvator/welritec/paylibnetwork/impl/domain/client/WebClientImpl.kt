/*
 * Sends a WebRequest over OkHttp as a suspending call and wraps the reply in WebResponseImpl. The
 * OkHttp client is built on first use from the factory's client, with all three timeouts replaced
 * by 30 seconds. For each request, send builds an OkHttp Request from the headers, the method and
 * an optional JSON body. It then picks either the shared client or a derived one whose timeouts
 * include the request's waitSec. It enqueues the call and suspends until the ResponseCallback,
 * which holds the continuation, resumes it.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClient
import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig
import com.obvator.welritec.paylibnetwork.api.domain.client.WebRequest
import com.obvator.welritec.paylibnetwork.api.domain.client.WebRequestMethod
import com.obvator.welritec.paylibnetwork.api.domain.client.WebResponse
import com.obvator.welritec.paylibnetwork.impl.utils.ResponseCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

public class WebClientImpl(
    private val okHttpClientFactory: OkHttpClientFactory,
    config: WebClientConfig
) : WebClient {

    /**
     * The client is created once and reused by every send; connect, write and read timeouts are
     * each 30 seconds, whatever the factory set.
     */
    private val okHttpClientLazy = lazy {
        okHttpClientFactory.createOkHttpClient(config).newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private val okHttpClient by okHttpClientLazy

    override suspend fun send(request: WebRequest): WebResponse =
        with(request) {
            // The body is null when bodyString is null; when present it is always sent as
            // application/json.
            val httpRequestBody = bodyString?.toRequestBody("application/json".toMediaTypeOrNull())

            val httpRequestBuilder = Request.Builder()
            headers?.forEach { (headerName, headerValue) -> httpRequestBuilder.addHeader(headerName, headerValue) }

            when (method) {
                WebRequestMethod.GET -> httpRequestBuilder.get()
                // POST, PUT and PATCH with no bodyString fail here with IllegalArgumentException
                // before any network call; DELETE accepts a null body.
                WebRequestMethod.POST -> httpRequestBuilder.post(requireNotNull(httpRequestBody))
                WebRequestMethod.PUT -> httpRequestBuilder.put(requireNotNull(httpRequestBody))
                WebRequestMethod.DELETE -> httpRequestBuilder.delete(httpRequestBody)
                WebRequestMethod.PATCH -> httpRequestBuilder.patch(requireNotNull(httpRequestBody))
            }

            val httpRequest: Request = httpRequestBuilder
                .url(url)
                .build()

            val httpClient = createClient(request)
            val httpCall = httpClient.newCall(httpRequest)
            // The calling coroutine suspends here, so no thread is blocked while OkHttp runs the
            // call on its own dispatcher.
            val httpResponse: Response = suspendCancellableCoroutine { cont ->
                httpCall.enqueue(ResponseCallback(cont))
                // Cancelling the coroutine also cancels the in-flight OkHttp call; any exception
                // from cancel is swallowed so that the cancellation handler never throws.
                cont.invokeOnCancellation {
                    try {
                        httpCall.cancel()
                    } catch (ex: Throwable) {
                        // errors while cancelling the call are ignored
                    }
                }
            }

            // The body is not read here; WebResponseImpl reads it only when contentString is first
            // accessed.
            WebResponseImpl(request = request, httpResponse)
        }

    private fun createClient(
        request: WebRequest
    ): OkHttpClient {
        // With waitSec = 60, all three timeouts become 90 seconds; newBuilder keeps the shared
        // client's other settings.
        val localWaitSec = request.waitSec
        return if (localWaitSec == null) {
            okHttpClient
        } else {
            okHttpClient.newBuilder()
                .connectTimeout(localWaitSec + 30, TimeUnit.SECONDS)
                .writeTimeout(localWaitSec + 30, TimeUnit.SECONDS)
                .readTimeout(localWaitSec + 30, TimeUnit.SECONDS)
                .build()
        }
    }
}
