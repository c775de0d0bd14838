package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The no-cards screen's view model (what NoCardFragment reads of ConfigViewModel, without the SDK's
 * config): the failure sound once on showing, and the header text when the config gives one.
 */
class NoCardViewModel(headerText: String? = null) : BaseViewModel(null, null, null) {
    val screenEvent: StateFlow<Boolean> = MutableStateFlow(true)
    val payErrorText: StateFlow<String?> = MutableStateFlow(headerText)
}
