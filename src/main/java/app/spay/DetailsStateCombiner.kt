package app.spay

import kotlin.coroutines.Continuation
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/**
 * The combine step of the BNPL agreement screen (kind 2): the plan and the session's link give the
 * page to show as a pair of title and address (the plan's offer address, else the link).
 */
class DetailsStateCombiner(arity: Int, kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(plan: Any?, link: Any?): Any? {
        val body = plan as PaymentPlanBnplResponseBody?
        return Pair(body?.graphBnpl?.header, body?.offerUrl ?: link as String?)
    }
}
