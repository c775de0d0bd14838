/*
 * Pairs an authorization string with a session-id request body, and toString embeds both under the
 * label GetSessionIdUseCaseRequestParams.
 */
package app.spay

import spay.sdk.domain.model.request.SessionIdRequestBody

data class GetSessionIdRequestParams(
    val authorization: String,
    val sessionIdRequestBody: SessionIdRequestBody
) {

    override fun toString(): String =
        "GetSessionIdUseCaseRequestParams(authorization=$authorization, " +
                "sessionIdRequestBody=$sessionIdRequestBody)"
}
