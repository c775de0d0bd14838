package lambdas

import app.spay.BnplOfferViewModel
import app.spay.SpayUtils2
import kotlin.coroutines.Continuation
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/** The BNPL offer screen's total (kind 12): the sum of the offer's payments with their currency. */
class ViewModelMapper(kind: Int, viewModel: BnplOfferViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val payments = (value as PaymentPlanBnplResponseBody?)?.graphBnpl?.payments ?: return null
        return SpayUtils2.formatAmount(payments.sumOf { it.amount }) + " " + (payments.firstOrNull()?.currencyCode ?: "")
    }
}
