/*
 * Declares a card widget view that also listens to payment ways, with a suspending awaitCards, a
 * cards-state Flow, reset and a loading toggle.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card;

import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysListener;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CardWidgetView extends PaymentWaysListener {
    Object awaitCards(Continuation continuation);

    Flow getCardsState();

    void reset();

    void setLoading(boolean loading);
}
