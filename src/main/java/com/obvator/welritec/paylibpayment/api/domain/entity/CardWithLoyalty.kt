package com.obvator.welritec.paylibpayment.api.domain.entity

/** A card saved for the user: info is its masked number; image and bank name may be absent. */
data class CardWithLoyalty(
    val id: String,
    val info: String,
    val image: String?,
    val bankName: String?,
)
