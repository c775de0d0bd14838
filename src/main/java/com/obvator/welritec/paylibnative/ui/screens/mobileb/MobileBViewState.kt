/*
 * Holds an immutable snapshot of screen state: two optional texts and three boolean flags.
 */
package com.obvator.welritec.paylibnative.ui.screens.mobileb

internal data class MobileBViewState(
    val disclaimerText: String?,
    val errorText: String?,
    val isContinueAvailable: Boolean,
    val isLoading: Boolean,
    val isSandbox: Boolean,
)
