/*
 * Turns the invoice's loyalty-info state and the selected card, which may be null, into a
 * LoyaltyStateVO. bonusesEnabled is used only when bonuses apply.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.mappers;

import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.LoyaltyStateVO;
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty;
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice.LoyaltyInfoState;

public interface CardViewObjectMapper {
    LoyaltyStateVO map(LoyaltyInfoState loyaltyInfoState, CardWithLoyalty cardWithLoyalty, boolean bonusesEnabled);
}
