/*
 * Maps a subscriptions response to its list of purchase subscriptions, as a plain function value.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.PurchaseSubscription
import com.obvator.welritec.paylibpayment.api.network.response.subscriptions.SubscriptionsResponse

internal object PurchaseSubscriptionsExtractor :
    (SubscriptionsResponse) -> List<PurchaseSubscription>? {

    override operator fun invoke(
        subscriptionsResponse: SubscriptionsResponse
    ): List<PurchaseSubscription>? {
        // Safe calls make a missing payload or a missing list yield null, while an empty list
        // comes back as an empty list.
        return subscriptionsResponse.payload?.purchaseSubscriptions
    }
}
