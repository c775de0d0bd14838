package app.spay

import androidx.lifecycle.ViewModel

/**
 * Base of the SDK's screen view models, written from its subclasses and BaseBindingFragment: what
 * the screen reports to (analytics, the session's interactor, the router) and the lifecycle status
 * the fragment hands over (a UiState).
 */
abstract class BaseViewModel(
    @JvmField val analyticsLogger: Any?,
    @JvmField val interactor: Any?,
    @JvmField val router: Any?
) : ViewModel() {
    var status: SpayUtils2? = null
        private set

    /** Closes the screen that shows this view model; set by that screen. */
    var closeCallback: (() -> Unit)? = null

    /** A result of the screen's flow (a close among them). */
    open fun handleEvent(event: BaseResult) = Unit

    open fun handleStatus(status: SpayUtils2) {
        this.status = status
    }

    /** A screen's event (ScreenEvent, a tapped helper); screens that take none ignore it. */
    open fun handleStatus(event: SpayUtils) = Unit
}
