/*
 * Holds a payment amount as display text plus its numeric value, with an optional previous amount.
 */
package app.spay

data class PaymentAmount(
    @JvmField val amount: UiText,
    val longAmount: Long,
    @JvmField val oldAmount: UiText? = null
) {
    /**
     * With oldAmount null the result is (amount.hashCode() * 31 + longAmount.hashCode()) * 961, so
     * equal instances still hash alike.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode() * 31 + longAmount.hashCode()
        result = result * 31 + (oldAmount?.hashCode() ?: 0)
        // The trailing factor stands for the always-null details slot
        return result * 31
    }

    override fun toString(): String =
        "PaymentAmountItem(amount=" + amount + ", longAmount=" + longAmount + ", oldAmount=" + oldAmount + ", details=null)"
}
