package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects;

import com.obvator.welritec.paylibdomain.api.entity.AsyncState;

/**
 * Builds the state of the invoice view.
 */
public interface InvoiceViewStateUpdater {

    /**
     * Builds the view state from the invoice, the loading state of the payment ways and the payment button state.
     */
    InvoiceViewState updateState(
            InvoiceViewObject invoice,
            AsyncState paymentWaysState,
            InvoiceViewState.ButtonState buttonState,
            boolean isCardsEnabled
    );
}
