package com.obvator.welritec.paylibpayment.impl.domain.network.cards;

public final class CardsPathBuilderFactory implements eh.d {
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
        public static final CardsPathBuilderFactory INSTANCE = new CardsPathBuilderFactory();

        public static CardsPathBuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}
