package spay.sdk.domain.model.request

/** Asks for a one-time code for a card binding. */
data class CreateBindingOtpRequestBody(
    val txId: String
)
