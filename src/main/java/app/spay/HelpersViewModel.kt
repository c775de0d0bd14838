package app.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * The helpers screen's view model: the hints over the list (TapItem) and the helper banners
 * (HelperBannerItem, MajorHelperBannerItem, InAppMessage). A tapped hint closes the hints; a tapped
 * banner is kept as the chosen helper (its pair: keyword or deeplink with its text).
 */
internal class HelpersViewModel(hints: List<TapItem>, helpers: List<Any>) : BaseViewModel(null, null, null) {
    val stateFlow = MutableStateFlow<List<Any>>(hints)
    val paymentsFlow = MutableStateFlow(helpers)
    val counterFlow: Flow<Int> = stateFlow.map { it.size }
    val emptyFlow: Flow<Boolean> = paymentsFlow.map { it.isEmpty() }
    val loadingFlow = MutableStateFlow(false)
    private val chosenHelper = MutableStateFlow<TextPair<*, *>?>(null)
    val chosen: StateFlow<TextPair<*, *>?> = chosenHelper.asStateFlow()
    var isStarted = false
        private set

    fun onScreenEvent(event: ScreenEvent) {
        isStarted = event === ScreenEvent.STARTED
    }

    override fun handleStatus(event: SpayUtils) {
        when {
            event === ScreenEvent.Tap -> stateFlow.value = emptyList()
            event is DenyEvent -> chosenHelper.value = event.payload
        }
    }
}
