/*
 * Supplies CardsPathBuilder objects. create always returns the one shared factory held in
 * InstanceHolder, while get and newCardsPathBuilder build a new builder on each call.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.cards;

import app.di.ProviderFactory;

public final class CardsPathBuilderFactory implements ProviderFactory {
    public static CardsPathBuilderFactory create() {
        return InstanceHolder.getInstance();
    }

    @Override
    public CardsPathBuilder get() {
        return newCardsPathBuilder();
    }

    public static CardsPathBuilder newCardsPathBuilder() {
        return new CardsPathBuilder();
    }

    public abstract static class InstanceHolder {
        /**
         * Set once, when the holder class is first loaded.
         */
        public static final CardsPathBuilderFactory INSTANCE = new CardsPathBuilderFactory();

        public static CardsPathBuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}
