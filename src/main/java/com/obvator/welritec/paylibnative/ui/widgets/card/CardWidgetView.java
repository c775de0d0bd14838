package com.obvator.welritec.paylibnative.ui.widgets.card;

import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysListener;

import coroutine.Continuation2;
import flow.FlowSource;

/**
 * Card widget view contract; it also receives payment-way events as a PaymentWaysListener.
 */
public interface CardWidgetView extends PaymentWaysListener {
    Object awaitCards(Continuation2 continuation);

    FlowSource getCardsState();

    void reset();

    void setLoading(boolean loading);
}
