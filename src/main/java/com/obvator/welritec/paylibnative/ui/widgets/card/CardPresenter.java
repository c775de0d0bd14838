package com.obvator.welritec.paylibnative.ui.widgets.card;

import flow.BooleanStateFlow;

/**
 * Exposes the card, default card and selected card as boolean state flows.
 */
public interface CardPresenter {
    BooleanStateFlow getCard();

    BooleanStateFlow getDefaultCard();

    BooleanStateFlow getSelectedCard();

    void hideCards();

    void onCardRemoved();

    void onCardSelected();
}
