package ru.evtatia.sdk.kassa.payments.payment

/**
 * The payment in progress: its state and who pays.
 */
internal interface PaymentState {
    val state: Any?

    fun user(): Any?
}

/**
 * The payment options of the checkout and whether a card may be saved.
 */
internal interface PaymentHolder {
    fun hasOptions(): Boolean

    fun isSaveEnabled(): Boolean
}
