/*
 * Maps a PurchaseInfoResponse to its nullable purchase by delegating to the property reference.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

import com.obvator.welritec.paylibpayment.api.network.entity.purchases.Purchase
import com.obvator.welritec.paylibpayment.api.network.response.purchases.PurchaseInfoResponse

internal object PurchaseInfoPurchaseProperty : (PurchaseInfoResponse) -> Purchase? by PurchaseInfoResponse::purchase
