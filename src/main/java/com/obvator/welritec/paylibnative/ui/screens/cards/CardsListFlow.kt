/*
 * Flow that exposes a source of CardWithLoyalty lists as CardViewObject lists, collecting the
 * source through a CardsListCollector on every collect call.
 */
package com.obvator.welritec.paylibnative.ui.screens.cards

import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardsListFlow(
    private val source: Flow<List<CardWithLoyalty>>
): Flow<List<CardViewObject>> {

    override suspend fun collect(
        collector: FlowCollector<List<CardViewObject>>
    ) {
        // Runs in the caller's coroutine and returns when the source completes or fails.
        source.collect(
            CardsListCollector(
                downstream = collector
            )
        )
    }
}
