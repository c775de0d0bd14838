/*
 * Gives the text label for the V2 subscription-info call, for example "getSubscriptionInfoV2: 42"
 * for purchase id 42.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

internal class GetSubscriptionInfoV2Message(private val purchaseId: String) :
    () -> String {

    override fun invoke(): String = "getSubscriptionInfoV2: $purchaseId"
}
