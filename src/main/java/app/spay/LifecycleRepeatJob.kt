/*
 * Works as a suspend block that runs collection from source into target each time owner's
 * lifecycle reaches state, choosing the collecting block from variant.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatJob(
    val owner: LifecycleHost,
    val state: Lifecycle.State,
    val source: MappedFlow,
    val target: LifecycleHost,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // each job variant starts the collecting block registered under a shifted index
        val blockVariant = when (variant) {
            0 -> 2
            1 -> 3
            2 -> 0
            else -> 1
        }
        // Example: variant 2 runs block 0, and variant 7 falls to else and runs block 1;
        // repeatOnLifecycle suspends until owner is destroyed.
        owner.repeatOnLifecycle(state, StateCollectBlock(source, null, target, blockVariant))
    }

}
