/*
 * Contract for classifying a CardWithLoyalty into a LoyaltyBonusState; the shown implementation
 * can return null.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.domain;

import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty;

public interface CardLoyaltyMapper {
    LoyaltyBonusState map(CardWithLoyalty loyalty);
}
