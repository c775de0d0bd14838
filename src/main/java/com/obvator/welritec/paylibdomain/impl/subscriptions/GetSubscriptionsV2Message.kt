/*
 * Gives the fixed label "getSubscriptionsV2"; it takes no purchase id, so one singleton serves
 * every call.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

internal object GetSubscriptionsV2Message : () -> String {
    override operator fun invoke(): String = "getSubscriptionsV2"
}
