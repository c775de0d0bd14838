package com.obvator.welritec.paylibpayment.api.domain.entity

/** How a new card is entered: in the bank's app, returning by deeplink, or on a web page. */
sealed class WayToAddCard {
    data class Sbolpay(val returnDeeplink: String) : WayToAddCard()

    data class Web(val returnUrl: String, val failUrl: String) : WayToAddCard()
}
