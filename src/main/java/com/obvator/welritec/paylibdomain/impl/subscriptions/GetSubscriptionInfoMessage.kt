/*
 * Gives the text label for a subscription-info call, for example "getSubscriptionInfo: 42" for
 * purchase id 42.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

internal class GetSubscriptionInfoMessage(private val purchaseId: String) :
    () -> String {

    override fun invoke(): String = "getSubscriptionInfo: $purchaseId"
}
