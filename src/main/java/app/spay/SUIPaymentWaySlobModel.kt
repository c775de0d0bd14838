package app.spay

/** One row of the BNPL offer's plan list: the plan's texts and what picking it does. */
data class SUIPaymentWaySlobModel(
    val paymentCount: Int,
    val paymentPeriod: String,
    val daysBetweenFirstAndLastPayment: String,
    val onPaymentPlanSelected: () -> Unit,
)
