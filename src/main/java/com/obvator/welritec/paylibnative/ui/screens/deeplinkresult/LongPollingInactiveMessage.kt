/*
 * Singleton string supplier; each invoke returns the same fixed text naming onViewPaused().
 */
package com.obvator.welritec.paylibnative.ui.screens.deeplinkresult

internal object LongPollingInactiveMessage : () -> String {
    override fun invoke(): String =
        "onViewPaused() LongPolling не активен"
}
