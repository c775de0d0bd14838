package app.spay

/**
 * The deprecated-SDK screen's view model: its card back to the payment methods closes the session
 * (ScreenMetrics.CLOSE), and it reports when it leaves the view.
 */
class ErrorViewState(dispatcher: EventDispatcher, session: SessionRepository, eventSender: SpayState) :
    BaseCardStatusViewModel(dispatcher, session, eventSender)
