/*
 * Holds loyalty flags and texts; every field defaults to false or null, so the no-argument
 * constructor gives an empty state.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects

internal data class LoyaltyStateVO(
    val isLoading: Boolean = false,
    val isUnavailable: Boolean = false,
    val loyaltyUnavailableTextRes: Int? = null,
    val isInfoAvailable: Boolean = false,
    val loyaltyInfoText: String? = null,
    val isLoyaltyChecked: Boolean? = null
)
