/*
 * Holds a Long sum and its currency code, which may be null.
 */
package app.spay

data class BnplSum(val sum: Long, val currency: String?)
