package spay.sdk.domain.model

/** How the order is paid: the chosen payment route on the order screen. */
sealed class PayStrategy {
    object BasePay : PayStrategy()
    object PayOnline : PayStrategy()
    object PayWithBinding : PayStrategy()
    object PayWithBonuses : PayStrategy()
    object PayWithPartsOnly : PayStrategy()
    object PartsStartPay : PayStrategy()
    object PayWithPaymentAccount : PayStrategy()
    object PayWithPhoneNumber : PayStrategy()
}
