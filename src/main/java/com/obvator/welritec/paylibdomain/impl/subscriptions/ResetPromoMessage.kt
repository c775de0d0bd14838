/*
 * Gives the text label for a reset-promo call, for example "resetPromo: 42" for purchase id 42.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

internal class ResetPromoMessage(private val purchaseId: String) :
    () -> String {

    override fun invoke(): String = "resetPromo: $purchaseId"
}
