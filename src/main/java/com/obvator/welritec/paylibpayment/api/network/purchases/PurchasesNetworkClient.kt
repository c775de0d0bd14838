package com.obvator.welritec.paylibpayment.api.network.purchases

import com.obvator.welritec.paylibpayment.api.network.response.purchases.PurchasesResponse

/** Purchase calls to the paylib backend. */
interface PurchasesNetworkClient {
    suspend fun getPurchases(): PurchasesResponse
}
