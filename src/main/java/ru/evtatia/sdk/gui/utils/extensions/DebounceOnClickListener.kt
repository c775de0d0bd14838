package ru.evtatia.sdk.gui.utils.extensions

import android.view.View

/**
 * Listener with block click interval
 *
 * @param intervalMillis setup blocked millis after click
 * @param doClick handle click calls
 *
 */
class DebounceOnClickListener(
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit
) : View.OnClickListener {
    /**
     * The enabled flag lives in the companion object, so one click on any listener blocks every
     * DebounceOnClickListener until the interval passes.
     */
    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            // The re-enable is scheduled before doClick runs, so a throwing handler still unblocks
            // clicks.
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            v.let(doClick)
        }
    }
    companion object {
        var enabled = true
        private val ENABLE_AGAIN = Runnable { enabled = true }
    }
}
