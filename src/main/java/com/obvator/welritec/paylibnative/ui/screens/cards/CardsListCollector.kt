/*
 * Collector adapter that converts each emitted CardWithLoyalty list into CardViewObject items with
 * toCardViewObject and passes the new list on; CardsListFlow wraps its collector in it.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibnative.ui.utils.ext.toCardViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty
import kotlinx.coroutines.flow.FlowCollector

internal class CardsListCollector(
    private val downstream: FlowCollector<List<CardViewObject>>
) : FlowCollector<List<CardWithLoyalty>> {

    override suspend fun emit(
        value: List<CardWithLoyalty>
    ) {
        // Order and size are kept, and an empty list is forwarded as an empty list rather than
        // skipped.
        downstream.emit(
            value.map { cardWithLoyalty ->
                cardWithLoyalty.toCardViewObject()
            }
        )
    }
}
