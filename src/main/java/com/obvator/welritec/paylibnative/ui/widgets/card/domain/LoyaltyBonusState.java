/*
 * Outcomes of the card loyalty mapper; the view-object mapper renders NO_BONUSES and
 * LOYALTY_NOT_AVAILABLE identically.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.domain;

public enum LoyaltyBonusState {
    BONUSES_AVAILABLE,
    LOYALTY_NOT_AVAILABLE,
    NO_BONUSES
}
