package com.obvator.welritec.paylibpayment.api.network.response.purchases

import com.obvator.welritec.paylibpayment.api.network.entity.purchases.Purchase

/** Answer to deleting a purchase; nothing in it is read. */
class DeletePurchaseResponse

/** Answer to asking for one purchase. */
class PurchaseInfoResponse(val purchase: Purchase?)

/** Answer to listing the user's purchases. */
class PurchasesResponse(val purchases: List<Purchase>)
