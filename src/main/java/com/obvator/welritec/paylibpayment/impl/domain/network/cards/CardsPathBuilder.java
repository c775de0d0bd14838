/*
 * Builds relative card endpoint paths; cardPath appends the id right after the trailing slash, so
 * "abc" gives smartpay/v1/cards/abc.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.cards;

public final class CardsPathBuilder {
    public final String basePath() {
        return "smartpay/v1/cards/";
    }

    public final String cardPath(String cardId) {
        return basePath().concat(cardId);
    }
}
