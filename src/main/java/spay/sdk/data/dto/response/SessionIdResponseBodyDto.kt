/*
 * Maps the sessionId answer to its model. A missing sessionId throws RequiredFieldException, while
 * deeplink may stay null.
 */
package spay.sdk.data.dto.response

import app.spay.RequiredFieldException
import spay.sdk.domain.model.response.SessionIdResponseBody

data class SessionIdResponseBodyDto(val sessionId: String? = null, val deeplink: String? = null) : DataDtoInterface {
    override fun toModel() = SessionIdResponseBody(sessionId ?: throw RequiredFieldException("sessionId"), deeplink)
}
