package ru.evtatia.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

/**
 * A sum of a payment in its currency; compared by value.
 */
data class Amount(val value: BigDecimal, val currency: Currency)
