package app.spay

/** Where the payment stands, as the bottom sheet shows it (see BottomSheetFragment). */
abstract class PaymentFlow {
    /** The gateway answered with info for the user. */
    class InfoContainer(val data: Any?) : PaymentFlow()

    /** The payment failed; [data] is the MerchantError, when known. */
    class PaymentErrorContainer(val data: Any?) : PaymentFlow()

    /** The payment went through or is being processed. */
    object InfoProcessingContainer : PaymentFlow()

    /** The payment waits for the user's confirmation; [data] is the payment's body. */
    class PaymentContainer(val data: Any?) : PaymentFlow()
}
