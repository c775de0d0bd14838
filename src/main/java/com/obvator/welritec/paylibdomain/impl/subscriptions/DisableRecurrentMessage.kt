/*
 * Gives the text label for a disable-recurrent call, for example "disableRecurrent: 42" for
 * purchase id 42.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

internal class DisableRecurrentMessage(private val purchaseId: String) :
    () -> String {

    override fun invoke(): String = "disableRecurrent: $purchaseId"
}
