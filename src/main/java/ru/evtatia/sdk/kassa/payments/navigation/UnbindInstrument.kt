/*
 * Navigation event carrying the bank-card instrument to unbind; equality, hashing and text form
 * delegate to that instrument, so whether two events match depends on its equals.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import ru.evtatia.sdk.kassa.payments.model.InstrumentBankCard

internal class UnbindInstrument(val instrumentBankCard: InstrumentBankCard) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnbindInstrument) return false

        if (instrumentBankCard != other.instrumentBankCard) return false

        return true
    }

    override fun hashCode(): Int {
        return instrumentBankCard.hashCode()
    }

    override fun toString(): String {
        return "UnbindInstrument(instrumentBankCard=$instrumentBankCard)"
    }
}
