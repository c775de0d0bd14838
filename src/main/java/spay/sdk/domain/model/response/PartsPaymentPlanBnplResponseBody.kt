package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.bnpl.ButtonBnpl
import spay.sdk.domain.model.response.bnpl.GraphBnpl

/** The parts-payment plan; it reads like a pay-in-parts plan that is always enabled. */
data class PartsPaymentPlanBnplResponseBody(
    val offerText: String? = null,
    val offerUrl: String? = null,
    val buttonBnpl: ButtonBnpl? = null,
    val graphBnpl: GraphBnpl? = null
)

fun PartsPaymentPlanBnplResponseBody.mapToPaymentPlanBnplResponseBody() =
    PaymentPlanBnplResponseBody(true, offerText, offerUrl, buttonBnpl, graphBnpl)
