package com.obvator.welritec.paylibpayment.api.network.bistro

import com.obvator.welritec.paylibpayment.api.network.response.bistro.BanksListResponse

/** SBP (fast payment system) calls to the paylib backend. */
interface BistroNetworkClient {
    suspend fun getBanksList(): BanksListResponse
}
