/*
 * State reducer that replaces cardsItems with the view model's filterCards result for the held
 * card, copying every other state field unchanged.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO

internal class CardSelectionMapper(
    private val viewModel: CardsViewModel,
    private val card: CardVO,
) : (state: CardsViewState) -> CardsViewState {

    override fun invoke(
        state: CardsViewState,
    ): CardsViewState =
        state.copy(
            cardsItems = viewModel.filterCards(state.cardsItems, card),
        )
}
