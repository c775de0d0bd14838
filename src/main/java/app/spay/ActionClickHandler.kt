/*
 * Routes a click to the host's view model as an EventChannel event chosen by kind: 0 sends
 * CONFIRM, and any other kind wraps the argument in OnCloseHintClickEvent.
 */
package app.spay

import android.view.View

internal class ActionClickHandler(private val host: RedirectInfo, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(fragment: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be a View, or the cast throws.
                fragment as View
                (host.viewModel as EventChannel).handleEvent(SimSlotInfo.CONFIRM)
            }
            else -> (host.viewModel as EventChannel).handleEvent(OnCloseHintClickEvent(fragment as IndexedAction))
        }
    }
}
