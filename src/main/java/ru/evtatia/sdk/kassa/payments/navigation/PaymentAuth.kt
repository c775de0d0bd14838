/*
 * Navigation event holding a payment amount and a flag for linking the wallet to the app; equality
 * and hash cover both fields.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

internal class PaymentAuth(val amount: Amount, val linkWalletToApp: Boolean) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAuth) return false

        if (amount != other.amount) return false
        if (linkWalletToApp != other.linkWalletToApp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // The Boolean hash is 1231 for true and 1237 for false, as in Java's Boolean.hashCode.
        result = 31 * result + linkWalletToApp.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentAuth(amount=$amount, linkWalletToApp=$linkWalletToApp)"
    }

}
