/*
 * Holds the manual-update screen state: a nullable invoice view object plus brand-info and sandbox
 * flags.
 */
package com.obvator.welritec.paylibnative.ui.screens.manualupdate

import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject

internal data class ManualUpdateViewState(
    val invoice: InvoiceViewObject?,
    val needToLoadBrandInfo: Boolean,
    val isSandbox: Boolean,
)
