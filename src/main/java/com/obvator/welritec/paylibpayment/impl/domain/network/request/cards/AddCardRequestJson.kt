/*
 * Request bodies for adding a card, one per WayToAddCard kind.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.request.cards

import kotlinx.serialization.Serializable

/**
 * Goes with Sbolpay: the bank app returns through returnDeeplink.
 */
@Serializable
internal data class AddCardBySbolpayRequestJson(
    val infoParams: Map<String, String>,
    val orderId: String,
    val returnDeeplink: String,
)

/**
 * Goes with Web: the page leads to returnUrl or failUrl.
 */
@Serializable
internal data class AddCardByWebRequestJson(
    val infoParams: Map<String, String>,
    val orderId: String,
    val returnUrl: String,
    val failUrl: String,
)
