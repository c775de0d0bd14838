/*
 * Builds CardViewObjectMapperImpl for the injection graph, wiring in a CardLoyaltyMapper read from
 * the stored provider on each get() call. create mirrors the constructor, and newInstance skips
 * the provider when a loyalty mapper is already at hand.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.mappers;

import com.obvator.welritec.paylibnative.ui.widgets.card.domain.CardLoyaltyMapper;

import app.di.ProviderFactory;
import inject.Provider2;

public final class CardViewObjectMapperFactory implements ProviderFactory<CardViewObjectMapperImpl> {
    /**
     * Read once per get(), so each mapper receives whatever the provider returns at that moment;
     * nothing is cached here.
     */
    public final Provider2<CardLoyaltyMapper> loyaltyMapperProvider;

    public CardViewObjectMapperFactory(Provider2<CardLoyaltyMapper> loyaltyMapperProvider) {
        this.loyaltyMapperProvider = loyaltyMapperProvider;
    }

    @Override // app.di.ProviderFactory
    public CardViewObjectMapperImpl get() {
        return newInstance((CardLoyaltyMapper) this.loyaltyMapperProvider.get());
    }

    public static CardViewObjectMapperFactory create(Provider2<CardLoyaltyMapper> loyaltyMapperProvider) {
        return new CardViewObjectMapperFactory(loyaltyMapperProvider);
    }

    public static CardViewObjectMapperImpl newInstance(CardLoyaltyMapper cardLoyaltyMapper) {
        return new CardViewObjectMapperImpl(cardLoyaltyMapper);
    }
}
