/*
 * Gives subclasses a fixed lifecycle contract: the view model gets Action.InitialState after each
 * start and Action.FlowState.SECOND before each stop, and both overrides are final.
 */
package app.spay

import androidx.viewbinding.ViewBinding

abstract class BaseSpayFragment<VM : BaseCardStatusViewModel, B : ViewBinding> : BaseBindingFragment<VM, B>() {

    final override fun onStart() {
        super.onStart()
        viewModel
            .handleAction(Action.InitialState)
    }

    final override fun onStop() {
        viewModel
            .handleAction(Action.FlowState.SECOND)
        super.onStop()
    }
}
