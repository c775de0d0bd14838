package app.spay

/**
 * Base of the SDK's status screens' view models: where their metrics go and the session's event
 * sender their close goes to.
 */
abstract class BaseStatusScreen(
    @JvmField val dispatcher: EventDispatcher,
    paymentSource: PaymentSource,
    @JvmField val eventSender: SpayState
) : BaseViewModel(dispatcher, paymentSource, eventSender)
