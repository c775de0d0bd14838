/*
 * Gives the text label for a change-payment-method call, for example "changePaymentMethod: 42" for
 * purchase id 42.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

internal class ChangePaymentMethodMessage(private val purchaseId: String) :
    () -> String {

    override fun invoke(): String = "changePaymentMethod: $purchaseId"
}
