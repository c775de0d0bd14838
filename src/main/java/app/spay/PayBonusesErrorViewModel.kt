package app.spay

import kotlinx.coroutines.CoroutineScope

/**
 * The bonuses error screen's view model: try again loads the bonuses again ([loadBonuses]); back to
 * the payment methods goes to the session's event sender.
 */
class PayBonusesErrorViewModel(eventSender: SpayStateImpl, private val loadBonuses: suspend () -> Unit) :
    ScreenHolder(eventSender) {
    override val retry: suspend CoroutineScope.() -> Unit = { loadBonuses() }
}
