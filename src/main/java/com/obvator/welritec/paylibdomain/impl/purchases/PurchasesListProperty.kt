/*
 * Maps a PurchasesResponse to its list of purchases by delegating to the property reference.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

import com.obvator.welritec.paylibpayment.api.network.entity.purchases.Purchase
import com.obvator.welritec.paylibpayment.api.network.response.purchases.PurchasesResponse

internal object PurchasesListProperty : (PurchasesResponse) -> List<Purchase> by PurchasesResponse::purchases
