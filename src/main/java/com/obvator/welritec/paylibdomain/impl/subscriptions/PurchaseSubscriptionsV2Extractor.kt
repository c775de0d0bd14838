/*
 * Applies the same mapping as the non-V2 extractor, reading payload.purchaseSubscriptions from a
 * subscriptions response.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.PurchaseSubscription
import com.obvator.welritec.paylibpayment.api.network.response.subscriptions.SubscriptionsResponse

internal object PurchaseSubscriptionsV2Extractor : (SubscriptionsResponse) -> List<PurchaseSubscription>? {

    override operator fun invoke(subscriptionsResponse: SubscriptionsResponse): List<PurchaseSubscription>? {
        // Yields null when either the payload or its list is absent.
        return subscriptionsResponse.payload?.purchaseSubscriptions
    }
}
