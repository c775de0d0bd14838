/*
 * Function object that copies a card list item, setting its selected flag only when its card
 * equals the held card.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO

internal class CardItemUpdater(
    private val card: CardVO,
) : (CardViewObject) -> CardViewObject {

    /**
     * Mapped over a list, matching items become selected and all others deselected.
     */
    override fun invoke(
        item: CardViewObject
    ): CardViewObject =
        item.copy(
            isSelected = item.card == card,
        )
}
