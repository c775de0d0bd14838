/*
 * Exposes an OkHttp Response as a WebResponse. Code, message and headers are read straight from
 * the response, while the body text is read once on first access and then cached.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client

import com.obvator.welritec.paylibnetwork.api.domain.client.WebRequest
import com.obvator.welritec.paylibnetwork.api.domain.client.WebResponse
import okhttp3.Response

internal class WebResponseImpl(
    override val request: WebRequest,
    private val response: Response
) : WebResponse {

    override val code: Int
        get() = response.code

    override val contentString: String?
        get() = bodyLazy.value

    override val message: String
        get() = response.message

    /**
     * An OkHttp body can be consumed only once, so the string is cached; it is null when the
     * response has no body.
     */
    private val bodyLazy = lazy { response.body?.string() }

    override fun header(name: String): String? = response.header(name)
}
