/*
 * Decodable form of the bank-list answer, which build turns into a BanksListResponse.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.response.bistro

import com.obvator.welritec.paylibpayment.api.network.response.RequestMeta
import com.obvator.welritec.paylibpayment.api.network.response.bistro.BankInfo
import com.obvator.welritec.paylibpayment.api.network.response.bistro.BanksListResponse
import com.obvator.welritec.paylibpayment.impl.domain.network.response.cards.ErrorJson
import kotlinx.serialization.Serializable

/**
 * bankName, packageName and schema have no default, so an entry lacking one of them cannot be
 * decoded.
 */
@Serializable
internal data class BankJson(val bankName: String, val logoUrl: String? = null, val packageName: String, val schema: String)

/**
 * A missing banks field gives an empty list, and a missing error gives null.
 */
@Serializable
internal data class GetBanksJson(val error: ErrorJson? = null, val banks: List<BankJson> = emptyList()) {
    /**
     * Renames logoUrl to bankLogoUrl, packageName to bankPackageName and schema to bankSchema.
     */
    fun build(meta: RequestMeta) =
        BanksListResponse(meta, error?.toModel(), banks.map { BankInfo(it.bankName, it.logoUrl, it.packageName, it.schema) })
}
