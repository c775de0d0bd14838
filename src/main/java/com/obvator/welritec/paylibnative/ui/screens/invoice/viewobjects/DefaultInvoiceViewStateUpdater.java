package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects;

import com.obvator.welritec.paylibdomain.api.entity.AsyncState;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;

/**
 * Builds the invoice view state from an initial state derived from the config.
 */
public final class DefaultInvoiceViewStateUpdater implements InvoiceViewStateUpdater {

    /**
     * Built once from the config, so config values changed later are not seen by this instance.
     */
    private final InvoiceViewState initialState;

    public DefaultInvoiceViewStateUpdater(WelritecConfig config) {
        // Only two flags come from the config. The sixth is the negation of isWelritecOptionEnabled
        // and the seventh is isSandbox.
        this.initialState = new InvoiceViewState(
                null,
                null,
                false,
                false,
                false,
                !config.isWelritecOptionEnabled(),
                config.isSandbox(),
                false
        );
    }

    @Override
    public InvoiceViewState updateState(
            InvoiceViewObject invoice,
            AsyncState paymentWaysState,
            InvoiceViewState.ButtonState buttonState,
            boolean isCardsEnabled
    ) {
        // The masks keep the config-derived flags of the initial state
        if (paymentWaysState instanceof AsyncState.Loading || paymentWaysState instanceof AsyncState.None) {
            // In Loading or None, the caller's buttonState is ignored and no button is set.
            return InvoiceViewState.copy(initialState, invoice, null, true, true, false, false,false, isCardsEnabled, 98, null);
        } else if (paymentWaysState instanceof AsyncState.Content) {
            return InvoiceViewState.copy(initialState, invoice, buttonState, true, false, true, false,false, isCardsEnabled, 96, null);
        }
        // Any other state, including null, returns the initial state, dropping invoice and
        // isCardsEnabled.
        return initialState;
    }
}
