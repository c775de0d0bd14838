package app.spay

/** The flow's step before the payment: the sheet shows [content] (InitialContent, then the gateway's ResponseWrapper). */
class ScreenContent(val content: Any) : PaymentFlow()
