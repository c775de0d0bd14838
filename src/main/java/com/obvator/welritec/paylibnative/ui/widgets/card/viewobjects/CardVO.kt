/*
 * Carries one card's id and number, plus an optional image URL and bank name.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects

internal data class CardVO(
    val id: String,
    val cardNumber: String,
    val cardImageUrl: String?,
    val bankName: String?,
)
