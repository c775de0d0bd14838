package app.spay

/** The SDK's payment flow as the screens' view models receive it; the fraud-monitoring screens only hold it. */
interface PaymentFlowController
