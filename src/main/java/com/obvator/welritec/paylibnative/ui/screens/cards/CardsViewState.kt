/*
 * Immutable state of the cards screen; reducers such as CardSelectionMapper and
 * ClearPaymentStateMapper build new instances through copy, each changing one field.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import androidx.annotation.StringRes
import com.obvator.welritec.paylibnative.ui.domain.PaymentState
import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject

/**
 * addCardAndPayButtonTextRes must hold a string resource id, which its StringRes annotation lets
 * lint check.
 */
internal data class CardsViewState(
    val cardsItems: List<CardViewObject>,
    val addCardAndPayBtnVisible: Boolean,
    val paymentState: PaymentState,
    val invoice: InvoiceViewObject?,
    val needToLoadBrandInfo: Boolean,
    val isSandbox: Boolean,
    @StringRes val addCardAndPayButtonTextRes: Int
)
