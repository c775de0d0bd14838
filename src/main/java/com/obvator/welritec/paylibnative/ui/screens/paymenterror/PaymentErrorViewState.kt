/*
 * Screen state that setParameters fills by copying from the initial state of null and false
 * values.
 */
package com.obvator.welritec.paylibnative.ui.screens.paymenterror

internal data class PaymentErrorViewState(
    val traceId: String?,
    val isTraceIdVisible: Boolean,
    val isSandbox: Boolean
)
