package app.spay

import kotlinx.coroutines.CoroutineScope

/**
 * A screen's view model whose buttons either report to the session (eventSender, a SpayStateImpl)
 * or run its failed step again ([retry], in the view model's scope).
 */
abstract class ScreenHolder(@JvmField val eventSender: SpayState) : BaseViewModel(null, null, eventSender) {
    abstract val retry: suspend CoroutineScope.() -> Unit
}
