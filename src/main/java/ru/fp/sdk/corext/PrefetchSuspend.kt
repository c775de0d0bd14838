/*
 * Runs one startup step of an AccessPointController chosen by index. Step 0 refreshes access
 * points and submits steps 1 to 3 to the controller's task runner. Each of those steps collects
 * one controller flow into a KindedEmitter with its own kind number.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class PrefetchSuspend(private val owner: AccessPointController, private val index: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                owner.refreshAccessPoints()
                // Start the three collectors, the last one first
                val taskRunner = owner.taskRunner
                taskRunner.submit { PrefetchSuspend(owner, 3).invoke(this) }
                taskRunner.submit { PrefetchSuspend(owner, 2).invoke(this) }
                taskRunner.submit { PrefetchSuspend(owner, 1).invoke(this) }
            }
            1 -> {
                // Each collect suspends until its flow completes, which is why every collector
                // runs as its own submitted task.
                owner.tracker.events.collect(KindedEmitter(owner, 0))
            }
            2 -> {
                owner.dispatcher.state.collect(KindedEmitter(owner, 1))
            }
            else -> {
                // Any index other than 0, 1 or 2 lands here.
                owner.configStore.updates.collect(KindedEmitter(owner, 2))
            }
        }
    }
}
