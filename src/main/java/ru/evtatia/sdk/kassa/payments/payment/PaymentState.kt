package ru.evtatia.sdk.kassa.payments.payment

/**
 * The payment in progress: who pays.
 */
internal interface PaymentState {
    fun user(): Any?
}
