/*
 * Builds log text naming getPurchaseInfo and the purchase id fixed at construction.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

internal class PurchaseInfoLogMessage(
    private val purchaseId: String,
) : () -> String by {
        "getPurchaseInfo purchaseId=$purchaseId"
    }
