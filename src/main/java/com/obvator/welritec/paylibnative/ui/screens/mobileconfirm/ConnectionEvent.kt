package com.obvator.welritec.paylibnative.ui.screens.mobileconfirm

/**
 * State of the SMS code screen: the hint or error above the field, the resend line and whether
 * the confirm button may be pressed.
 */
internal data class ConnectionEvent(
    val isLoading: Boolean,
    val codeLength: Int,
    val message: Message,
    val resendState: ResendState,
    val buttonHidden: ButtonHiddenState,
    val isSandbox: Boolean,
) {
    sealed class Message {
        abstract val text: String

        data class Hint(override val text: String) : Message()

        data class Error(override val text: String) : Message()
    }

    sealed class ResendState {
        /** Countdown text; resending is not yet possible. */
        data class Text(val text: String) : ResendState()

        object Enabled : ResendState()

        /** No resend is left. */
        object Hidden : ResendState()
    }

    /** isActive: the typed code has the form the constraints ask for, so it may be sent. */
    data class ButtonHiddenState(val isActive: Boolean) {
        fun withHidden(isActive: Boolean) = copy(isActive = isActive)
    }
}
