/*
 * Flow that turns each triple from the source into a pair of cards and invoice by collecting the
 * source through a CardsInvoiceCollector. Each collect call starts a new collection of the source.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardsInvoiceFlow(
    private val source: Flow<Triple<List<CardViewObject>, Invoice, CardWithLoyalty>>
): Flow<Pair<List<CardViewObject>, Invoice>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<List<CardViewObject>, Invoice>>
    ) {
        // Errors and cancellation from the source or the downstream collector pass through this
        // call, since nothing here catches them.
        source.collect(
            CardsInvoiceCollector(
                downstream = collector
            )
        )
    }
}
