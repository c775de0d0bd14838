/*
 * Money sum pairing an exact BigDecimal value with a java.util.Currency.
 */
package ru.evtatia.sdk.two_fa.domain

import java.math.BigDecimal
import java.util.Currency

data class Amount(
    val value: BigDecimal,
    val currency: Currency,
)
