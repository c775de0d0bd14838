package mappers

import app.spay.BnplPlanState
import app.spay.BnplPlanTerm
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/**
 * The map steps of the BNPL offer screen's states. Kind 16: the store's offer as the screen's
 * offer; kind 12: the offer's plan state (one plan from its payment schedule); kind 2: the plan
 * state's plans.
 */
class StateMapper(arity: Int, private val kind: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        16 -> value as PaymentPlanBnplResponseBody?
        12 -> (value as PaymentPlanBnplResponseBody?)?.let { offer ->
            val dates = offer.graphBnpl?.payments.orEmpty().map { runCatching { LocalDate.parse(it.date) }.getOrNull() }
            val days = if (dates.size > 1 && dates.first() != null && dates.last() != null)
                ChronoUnit.DAYS.between(dates.first(), dates.last()).toInt() else 0
            val terms = if (dates.isEmpty()) emptyList()
                else listOf(BnplPlanTerm(dates.size, if (dates.size > 1) days / (dates.size - 1) else 0, days, offer.graphBnpl?.text))
            BnplPlanState(offer.offerText == null, !offer.isBnplEnabled, true, terms)
        }
        else -> (value as BnplPlanState?)?.terms
    }
}
