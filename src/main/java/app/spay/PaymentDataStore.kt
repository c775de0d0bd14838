package app.spay

/** The order's payment data the SDK's screens are built with. */
interface PaymentDataStore
