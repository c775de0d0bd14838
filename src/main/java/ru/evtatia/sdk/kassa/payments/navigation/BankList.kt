/*
 * Navigation event carrying a confirmation URL and a payment id; instances are equal when both
 * strings match, so they act as value objects in comparisons and hash-based collections.
 */
package ru.evtatia.sdk.kassa.payments.navigation

internal class BankList(
    val confirmationUrl: String,
    val paymentId: String
) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankList) return false

        if (confirmationUrl != other.confirmationUrl) return false
        if (paymentId != other.paymentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = confirmationUrl.hashCode()
        result = 31 * result + paymentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankList(confirmationUrl=$confirmationUrl, paymentId=$paymentId)"
    }
}
