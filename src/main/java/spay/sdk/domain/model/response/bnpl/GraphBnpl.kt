package spay.sdk.domain.model.response.bnpl

/** The schedule of a pay-in-parts plan. */
data class GraphBnpl(val header: String? = null, val text: String? = null, val payments: List<Payment>? = null) {
    data class Payment(val date: String? = null, val amount: Long, val currencyCode: String? = null)
}
