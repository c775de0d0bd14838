/*
 * Exposes the card widget's state as three StateFlows (widget state, a LoyaltyStateVO and the
 * selected CardVO), plus three no-argument callbacks for hiding, removing and selecting cards.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card;

import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardWidgetState;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.LoyaltyStateVO;

import kotlinx.coroutines.flow.StateFlow;

public interface CardPresenter {
    StateFlow<CardWidgetState> getCard();

    StateFlow<LoyaltyStateVO> getDefaultCard();

    StateFlow<CardVO> getSelectedCard();

    void hideCards();

    void onCardRemoved();

    void onCardSelected();
}
