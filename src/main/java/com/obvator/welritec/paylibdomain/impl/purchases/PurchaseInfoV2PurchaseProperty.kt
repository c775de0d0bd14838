/*
 * Maps a PurchaseInfoResponse to its nullable purchase, reading the same property as the non-V2
 * mapper.
 */
package com.obvator.welritec.paylibdomain.impl.purchases

import com.obvator.welritec.paylibpayment.api.network.entity.purchases.Purchase
import com.obvator.welritec.paylibpayment.api.network.response.purchases.PurchaseInfoResponse

internal object PurchaseInfoV2PurchaseProperty : (PurchaseInfoResponse) -> Purchase? by PurchaseInfoResponse::purchase
