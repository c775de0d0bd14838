package app.spay

import kotlin.coroutines.Continuation
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/** The BNPL offer's button title: the header of the offer's button. */
class OfferButtonMapper(arity: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(offer: Any?): Any? = (offer as PaymentPlanBnplResponseBody?)?.buttonBnpl?.header
}
