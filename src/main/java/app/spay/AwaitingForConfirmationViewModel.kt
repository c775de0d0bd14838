package app.spay

/** The payment waiting for the user's confirmation: its [body] and the [screens] the SDK passed through. */
class AwaitingForConfirmationViewModel(val screens: Array<String>, val body: Any?) : BaseViewModel(null, null, null)
