/*
 * Supplies CardSelectionState to the injection graph through one shared factory held in
 * InstanceHolder. Each get() returns a new instance, so two get() calls yield independent flags.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects;

import app.di.ProviderFactory;

/**
 * Implements the raw ProviderFactory type, so get() is typed only through its covariant return.
 */
public final class CardSelectionStateFactory implements ProviderFactory {
    public static CardSelectionStateFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CardSelectionState newInstance() {
        return new CardSelectionState();
    }

    @Override // app.di.ProviderFactory
    public CardSelectionState get() {
        return newInstance();
    }

    public abstract static class InstanceHolder {
        public static final CardSelectionStateFactory instance = new CardSelectionStateFactory();

        public static CardSelectionStateFactory getInstance() {
            return instance;
        }
    }
}
