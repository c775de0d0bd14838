package app.spay

/** What the BNPL offer screen shows of the offer: which parts are hidden, and its plans. */
data class BnplPlanState(
    val agreementConditionsIsHide: Boolean,
    val declineIsHide: Boolean,
    val commissionIsHide: Boolean,
    val terms: List<BnplPlanTerm>,
)
