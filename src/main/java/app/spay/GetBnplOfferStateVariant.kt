package app.spay

/** BNPL offer screen events that carry a plan. */
sealed class GetBnplOfferStateVariant : UserAction() {
    /** The user picked [paymentItem] in the plan list. */
    data class GetBnplOfferItemPlanEvent(val paymentItem: BnplPlanTerm) : GetBnplOfferStateVariant()
}
