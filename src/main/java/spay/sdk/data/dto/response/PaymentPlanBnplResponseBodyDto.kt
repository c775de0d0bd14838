/*
 * Maps the gateway's pay-in-parts plan to its domain model by copying each field.
 */
package spay.sdk.data.dto.response


import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.bnpl.ButtonBnpl
import spay.sdk.domain.model.response.bnpl.GraphBnpl

data class PaymentPlanBnplResponseBodyDto(val isBnplEnabled: Boolean? = null, val offerText: String? = null, val offerUrl: String? = null, val buttonBnpl: ButtonBnpl? = null, val graphBnpl: GraphBnpl? = null) : DataDtoInterface {
    /**
     * An absent isBnplEnabled becomes false. The other four fields pass through as they are, null
     * included.
     */
    override fun toModel() = PaymentPlanBnplResponseBody(isBnplEnabled ?: false, offerText, offerUrl, buttonBnpl, graphBnpl)
}
