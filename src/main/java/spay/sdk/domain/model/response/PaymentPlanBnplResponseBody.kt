package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.bnpl.ButtonBnpl
import spay.sdk.domain.model.response.bnpl.GraphBnpl

/** The pay-in-parts offer for the order. */
data class PaymentPlanBnplResponseBody(
    val isBnplEnabled: Boolean = false,
    val offerText: String? = null,
    val offerUrl: String? = null,
    val buttonBnpl: ButtonBnpl? = null,
    val graphBnpl: GraphBnpl? = null
)
