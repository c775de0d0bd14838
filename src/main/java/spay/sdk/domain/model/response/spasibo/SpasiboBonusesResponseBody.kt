package spay.sdk.domain.model.response.spasibo

/** Bonus points the user may spend on the order. */
data class SpasiboBonusesResponseBody(val balance: Long? = null, val maxAmountToSpend: Long? = null)
