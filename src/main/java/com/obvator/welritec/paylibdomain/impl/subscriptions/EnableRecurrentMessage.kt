/*
 * Gives the text label for an enable-recurrent call, for example "enableRecurrent: 42" for
 * purchase id 42.
 */
package com.obvator.welritec.paylibdomain.impl.subscriptions

internal class EnableRecurrentMessage(private val purchaseId: String) :
    () -> String {

    override fun invoke(): String = "enableRecurrent: $purchaseId"
}
