/*
 * Collector adapter that receives triples of card items, invoice and chosen card, and passes the
 * marked list paired with the invoice to the wrapped collector. CardsInvoiceFlow wraps its
 * collector in it.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.markSelected
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.FlowCollector

internal class CardsInvoiceCollector(
    private val downstream: FlowCollector<Pair<List<CardViewObject>, Invoice>>
) : FlowCollector<Triple<List<CardViewObject>, Invoice, CardWithLoyalty>> {

    /**
     * Suspends until the downstream collector has handled the pair, so it paces the upstream; only
     * the id of the CardWithLoyalty is used.
     */
    override suspend fun emit(
        value: Triple<List<CardViewObject>, Invoice, CardWithLoyalty>
    ) {
        // Cards list marked by the id of the selected card, paired with the invoice
        downstream.emit(
            Pair(
                markSelected(value.first, value.third.id),
                value.second
            )
        )
    }
}
