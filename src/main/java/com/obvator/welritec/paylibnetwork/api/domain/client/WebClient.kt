package com.obvator.welritec.paylibnetwork.api.domain.client

/** Sends requests to the payment backend. */
interface WebClient {
    suspend fun send(request: WebRequest): WebResponse
}

/** Makes a WebClient for a configuration. */
interface WebClientFactory {
    fun create(config: WebClientConfig): WebClient
}

/** Settings of a WebClient; extraParams "disableSsl" = "true" turns off certificate pinning (test backends). */
data class WebClientConfig(val extraParams: Map<String, String>? = null)

enum class WebRequestMethod {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH,
}

/** One request; waitSec: seconds the backend may take beyond the usual 30. */
data class WebRequest(
    val url: String,
    val method: WebRequestMethod,
    val headers: Map<String, String>? = null,
    val bodyString: String? = null,
    val waitSec: Long? = null,
)

/** The answer to a request; contentString is the body text, read once. */
interface WebResponse {
    val request: WebRequest
    val code: Int
    val contentString: String?
    val message: String

    fun header(name: String): String?
}
