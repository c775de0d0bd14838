/*
 * Maps the gateway's parts-payment plan body to its domain model field by field. Every field may
 * be absent, so this mapping never throws.
 */
package spay.sdk.data.dto.response


import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.bnpl.ButtonBnpl
import spay.sdk.domain.model.response.bnpl.GraphBnpl

data class PartsPaymentPlanBnplResponseBodyDto(val offerText: String? = null, val offerUrl: String? = null, val buttonBnpl: ButtonBnpl? = null, val graphBnpl: GraphBnpl? = null) : DataDtoInterface {
    override fun toModel() = PartsPaymentPlanBnplResponseBody(offerText, offerUrl, buttonBnpl, graphBnpl)
}
