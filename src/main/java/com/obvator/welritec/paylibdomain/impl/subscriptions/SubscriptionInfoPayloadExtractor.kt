/*
 * Maps a subscription-info response to its payload, as a plain function value for wherever that
 * function type is expected.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.PurchaseSubscriptionInfo
import com.obvator.welritec.paylibpayment.api.network.response.subscriptions.SubscriptionInfoResponse

internal object SubscriptionInfoPayloadExtractor :
    (SubscriptionInfoResponse) -> PurchaseSubscriptionInfo? {

    override operator fun invoke(
        subscriptionInfoResponse: SubscriptionInfoResponse
    ): PurchaseSubscriptionInfo? {
        // A response with no payload yields null, so callers get null instead of an info object.
        return subscriptionInfoResponse.payload
    }
}
