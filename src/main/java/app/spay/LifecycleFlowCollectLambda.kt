package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Collects one of the helpers screen's flows (FlowCollectLambda's variant) while the owner is at least in state. */
internal class LifecycleFlowCollectLambda(
    private val owner: HelpersFragment,
    private val state: Lifecycle.State,
    private val flow: FlowWrapper<*>,
    private val fragment: HelpersFragment,
    private val variant: Int
) {
    suspend fun run() = owner.repeatOnLifecycle(state) { FlowCollectLambda(flow, fragment, variant).run() }
}
