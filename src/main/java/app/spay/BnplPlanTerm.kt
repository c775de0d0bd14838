package app.spay

/** A BNPL plan: number of payments, days between them and between the first and last, and its note. */
data class BnplPlanTerm(
    val paymentCount: Int,
    val paymentInterval: Int,
    val daysBetweenFirstAndLastPayment: Int,
    val comment: String?,
)
