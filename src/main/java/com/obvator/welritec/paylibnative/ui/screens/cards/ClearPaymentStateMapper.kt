/*
 * Stateless reducer singleton that resets paymentState to PaymentState.Clear, leaving the cards,
 * invoice and other fields unchanged.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import com.obvator.welritec.paylibnative.ui.domain.PaymentState

internal object ClearPaymentStateMapper : (CardsViewState) -> CardsViewState {

    override fun invoke(
        state: CardsViewState
    ): CardsViewState =
        state.copy(
            paymentState = PaymentState.Clear,
        )
}
