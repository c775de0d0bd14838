/*
 * Supplies CardLoyaltyMapperImpl to the injection graph through one shared factory object. Each
 * get() builds a new mapper, which costs little because the mapper has no fields.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.domain;

import app.di.ProviderFactory;

public final class CardLoyaltyMapperFactory implements ProviderFactory<CardLoyaltyMapperImpl> {
    public static CardLoyaltyMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CardLoyaltyMapperImpl newInstance() {
        return new CardLoyaltyMapperImpl();
    }

    @Override // app.di.ProviderFactory
    public CardLoyaltyMapperImpl get() {
        return newInstance();
    }

    /**
     * The nested holder class creates the shared factory only when create() first touches it.
     */
    public abstract static class InstanceHolder {
        public static final CardLoyaltyMapperFactory instance = new CardLoyaltyMapperFactory();

        public static CardLoyaltyMapperFactory getInstance() {
            return instance;
        }
    }
}
