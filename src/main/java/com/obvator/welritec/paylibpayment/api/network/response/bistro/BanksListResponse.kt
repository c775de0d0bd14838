package com.obvator.welritec.paylibpayment.api.network.response.bistro

import com.obvator.welritec.paylibpayment.api.network.entity.ErrorModel
import com.obvator.welritec.paylibpayment.api.network.response.RequestMeta

/** A bank app that pays through SBP, opened by its URL scheme. */
data class BankInfo(val bankName: String, val bankLogoUrl: String?, val bankPackageName: String, val bankSchema: String)

/** The banks the user can pay through by SBP; error code 0 when the backend answered with them. */
data class BanksListResponse(val meta: RequestMeta, val error: ErrorModel?, val banksList: List<BankInfo>)
