/*
 * Navigation event reporting a failed SberPay confirmation with its error text; two events are
 * equal when their descriptions match exactly, and the hash is that of the text alone.
 */
package ru.evtatia.sdk.kassa.payments.navigation

internal class SberPayConfirmationFailed(
    val errorDescription: String
) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SberPayConfirmationFailed) return false

        if (errorDescription != other.errorDescription) return false

        return true
    }

    override fun hashCode(): Int {
        return errorDescription.hashCode()
    }

    override fun toString(): String {
        return "SberPaySdkConfirmationFailed(errorDescription=$errorDescription)"
    }
}
