/*
 * Navigation event carrying a linked card to unbind, stored as paymentOption; equality, hashing
 * and text form all delegate to that card object.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import ru.evtatia.sdk.kassa.payments.model.LinkedCard

internal class UnbindLinkedCard(val paymentOption: LinkedCard) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnbindLinkedCard) return false

        if (paymentOption != other.paymentOption) return false

        return true
    }

    override fun hashCode(): Int {
        return paymentOption.hashCode()
    }

    override fun toString(): String {
        return "UnbindLinkedCard(paymentOption=$paymentOption)"
    }


}
