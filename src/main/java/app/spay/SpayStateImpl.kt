package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The session's event sender: the screens' one-off events (InstanceHolder.instance: back to the
 * payment methods; PhoneEnteredEvent: the phone to pay with) are kept in [event], the last one sent.
 */
class SpayStateImpl : SpayState, EventSender {
    private val lastEvent = MutableStateFlow<ScreenEvent2?>(null)
    val event: StateFlow<ScreenEvent2?> = lastEvent

    fun sendEvent(event: ScreenEvent2) {
        lastEvent.value = event
    }

    override fun send(event: ScreenEvent2) = sendEvent(event)
}
