/*
 * A no-argument callback that dispatches a new UserSession for the given monitor through that
 * monitor's dispatcher.
 */
package ru.fp.sdk.corext

import kotlin.jvm.internal.Lambda

internal class DispatchAction(private val monitor: NetworkMonitor, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The kind code is remapped: 0 sends 1, 1 sends 2, and any other value sends 0.
        when (kind) {
            0 -> monitor.dispatcher.dispatch(UserSession(monitor, null, 1))
            1 -> monitor.dispatcher.dispatch(UserSession(monitor, null, 2))
            else -> monitor.dispatcher.dispatch(UserSession(monitor, null, 0))
        }
    }
}
