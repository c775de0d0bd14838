/*
 * Wraps a PurchasesNetworkClient so that its getPurchases request can be issued later through a
 * suspend method.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

import com.obvator.welritec.paylibpayment.api.network.purchases.PurchasesNetworkClient

internal class PurchasesNetworkCallReference(
    private val receiver: PurchasesNetworkClient,
) {
    suspend fun callGetPurchases() = receiver.getPurchases()
}
