/*
 * Serves as the response handler for a disable-recurrent call; it reads nothing from the response
 * and returns Unit, so the call's outcome needs no follow-up here.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

import com.obvator.welritec.paylibpayment.api.network.response.subscriptions.SubscriptionDefaultResponse

internal object DisableRecurrentResponseHandler : (SubscriptionDefaultResponse) -> Unit {

    override fun invoke(
        subscriptionDefaultResponse: SubscriptionDefaultResponse
    ) {
        // No action required
    }
}
