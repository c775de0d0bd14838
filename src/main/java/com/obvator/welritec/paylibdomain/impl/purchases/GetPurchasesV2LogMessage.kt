/*
 * Returns the constant log text for the getPurchasesV2 call when invoked.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

internal object GetPurchasesV2LogMessage : () -> String by { "getPurchasesV2" }
