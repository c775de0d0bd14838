package com.obvator.welritec.paylibpayment.api.domain.entity.error

/** The payment backend answered and refused: its message for the user, its code and trace id. */
sealed class WelriTecServiceFailure(
    val userMessage: String?,
    val code: Int?,
    val description: String?,
    val traceId: String?,
) : Exception(description ?: userMessage) {

    sealed class PaymentFailure(
        userMessage: String?,
        code: Int?,
        description: String?,
        traceId: String?,
    ) : WelriTecServiceFailure(userMessage, code, description, traceId) {

        /** The phone number given for a mobile-account payment was refused. */
        class PhoneValidationError(
            userMessage: String?,
            code: Int?,
            description: String?,
            traceId: String?,
        ) : PaymentFailure(userMessage, code, description, traceId)

        /** Paying the invoice was refused. */
        class InvoicePaymentError(
            userMessage: String?,
            code: Int?,
            description: String?,
            traceId: String?,
        ) : PaymentFailure(userMessage, code, description, traceId)
    }
}
