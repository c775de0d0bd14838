package app.spay

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The paid screen's view model: the session's id, the order's sum (in kopecks) and the bonuses the
 * payment brought (null: none), and its close, which ends the session.
 */
class SuccessPaymentViewModel(
    dispatcher: EventDispatcher,
    session: SessionRepository,
    eventSender: SpayState,
    orderSum: Long,
    bonuses: Long?
) : BaseCardStatusViewModel(dispatcher, session, eventSender) {
    @Suppress("UNCHECKED_CAST")
    val localSessionIdFlow: StateFlow<String> = state as StateFlow<String>
    val orderSumFlow: StateFlow<Long> = MutableStateFlow(orderSum)
    val bonusesFlow: StateFlow<Long?> = MutableStateFlow(bonuses)
    private val close = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeFlow: SharedFlow<Unit> = close

    override fun handleAction(spayUtils: SpayUtils) {
        super.handleAction(spayUtils)
        if (spayUtils == SuccessPaymentAction.Close) close.tryEmit(Unit)
    }
}
