/*
 * Maps a card-binding session answer to the same SessionIdResponseBody a payment session yields. A
 * missing sessionId throws RequiredFieldException.
 */
package spay.sdk.data.dto.response.binding

import spay.sdk.data.dto.response.DataDtoInterface
import app.spay.RequiredFieldException
import spay.sdk.domain.model.response.SessionIdResponseBody

data class BindingSessionResponseBodyDto(val sessionId: String? = null, val deeplink: String? = null) : DataDtoInterface {
    override fun toModel() = SessionIdResponseBody(sessionId ?: throw RequiredFieldException("sessionId"), deeplink)
}
