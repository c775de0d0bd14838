/*
 * Classifies a card's loyalty data into a LoyaltyBonusState, or returns null when the card reports
 * loyalty as unavailable.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.domain;

import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty;
import com.obvator.welritec.paylibpayment.api.domain.entity.Loyalty;

public final class CardLoyaltyMapperImpl implements CardLoyaltyMapper {
    @Override // com.obvator.welritec.paylibnative.ui.widgets.card.domain.CardLoyaltyMapper
    public LoyaltyBonusState map(CardWithLoyalty cardWithLoyalty) {
        // A false availability flag yields null. This differs from LOYALTY_NOT_AVAILABLE, which
        // means the flag was true but the card carried no Loyalty object.
        CardWithLoyalty it = cardWithLoyalty.getLoyaltyAvailability() ? cardWithLoyalty : null;
        if (it != null) {
            Loyalty loyalty = it.getLoyalty();
            if (loyalty == null) {
                return LoyaltyBonusState.LOYALTY_NOT_AVAILABLE;
            }
            Integer amount = loyalty.getMaxAmount();
            if (amount == null) {
                return LoyaltyBonusState.NO_BONUSES;
            }
            // Only a strictly positive max amount counts as bonuses. For example, 0 or -5 falls
            // through to NO_BONUSES, the same result as a missing amount.
            if ((amount.intValue() > 0 ? amount : null) != null) {
                return LoyaltyBonusState.BONUSES_AVAILABLE;
            }
            return LoyaltyBonusState.NO_BONUSES;
        }
        return null;
    }
}
