/*
 * Applies the same mapping as the non-V2 info extractor, taking the payload of a subscription-info
 * response.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

import com.obvator.welritec.paylibpayment.api.network.entity.subscriptions.PurchaseSubscriptionInfo
import com.obvator.welritec.paylibpayment.api.network.response.subscriptions.SubscriptionInfoResponse

internal object SubscriptionInfoV2PayloadExtractor :
    (SubscriptionInfoResponse) -> PurchaseSubscriptionInfo? {

    override operator fun invoke(
        subscriptionInfoResponse: SubscriptionInfoResponse
    ): PurchaseSubscriptionInfo? {
        // A response with no payload yields null, so callers get null instead of an info object.
        return subscriptionInfoResponse.payload
    }
}
