/*
 * Runs a WrapperJob over the flow each time the fragment's lifecycle reaches state and cancels it
 * when the lifecycle falls below; repeatOnLifecycle suspends until destroyed. Modes 0 and 1 pass
 * through, and any other mode becomes 2.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollectJob(
    val ui: HelperBottomInformationFragment,
    val state: Lifecycle.State,
    val flow: tm.u1_2,
    val fragment: Holder,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> ui.repeatOnLifecycle(state, WrapperJob(flow, null, fragment, 0))
            1 -> ui.repeatOnLifecycle(state, WrapperJob(flow, null, fragment, 1))
            else -> ui.repeatOnLifecycle(state, WrapperJob(flow, null, fragment, 2))
        }
    }
}
