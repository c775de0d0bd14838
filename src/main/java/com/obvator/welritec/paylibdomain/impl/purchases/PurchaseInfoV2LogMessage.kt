/*
 * Builds log text naming getPurchaseInfoV2 and the purchase id fixed at construction.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

internal class PurchaseInfoV2LogMessage(
    private val purchaseId: String,
) : () -> String by {
    "getPurchaseInfoV2 purchaseId=$purchaseId"
}
