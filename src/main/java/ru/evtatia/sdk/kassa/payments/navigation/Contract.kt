/*
 * Navigation event naming a payment option by numeric id, with an optional instrument id and a
 * referrer, compared field by field.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import ru.evtatia.sdk.kassa.payments.contract.Referrer

internal class Contract(
    val paymentOptionId: Int,
    val instrumentId: String?,
    val referrer: Referrer
) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contract) return false

        if (paymentOptionId != other.paymentOptionId) return false
        if (instrumentId != other.instrumentId) return false
        if (referrer != other.referrer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentOptionId
        // A null instrumentId adds 0, so with paymentOptionId 2 the running value becomes 62
        // before the referrer hash is mixed in.
        result = 31 * result + (instrumentId?.hashCode() ?: 0)
        result = 31 * result + referrer.hashCode()
        return result
    }

    override fun toString(): String {
        return "Contract(paymentOptionId=$paymentOptionId, instrumentId=$instrumentId, referrer=$referrer)"
    }
}
