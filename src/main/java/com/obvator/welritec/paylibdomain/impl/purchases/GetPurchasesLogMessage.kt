/*
 * Returns the constant log text for the getPurchases call when invoked.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

internal object GetPurchasesLogMessage : () -> String by { "getPurchases" }
