/*
 * Builds a CardSavingFragmentKey from two Provider2 sources. The constructor stores them, and
 * get() reads both, casts them and hands them to newInstance, which calls the key's constructor
 * directly.
 */
package com.obvator.welritec.paylibnative.ui.screens.cardsaving;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import inject.Provider2;

//Фабрика для создания экземпляров CardSavingFragmentKey
public final class CardSavingViewModelFactory implements ProviderFactory {
    /**
     * Despite its name, this provider must yield the InternalDiContainer, because get() casts its
     * result to that type.
     */
    private final Provider2 routerProvider;
    private final Provider2 commonProvider;

    //Конструктор класса
    public CardSavingViewModelFactory(Provider2 provider, Provider2 provider2) {
        // The first argument becomes routerProvider and the second commonProvider, and create
        // passes them through in that same order.
        routerProvider = provider;
        commonProvider = provider2;
    }

    /**
     * Создает экземпляр CardSavingFragmentKey.
     *
     * @return Новый экземпляр CardSavingFragmentKey с переданными зависимостями.
     */
    @Override
    public CardSavingFragmentKey get() {
        // A provider bound to the wrong type makes its cast throw ClassCastException only when
        // this runs.
        return newInstance((InternalDiContainer) routerProvider.get(), (LayoutInflaterThemeValidator) commonProvider.get());
    }

    //Создает новый экземпляр CardSavingFragmentKey
    public static CardSavingFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator layoutInflaterThemeValidator) {
        return new CardSavingFragmentKey(internalDiContainer, layoutInflaterThemeValidator);
    }

    //Создает новый экземпляр CardSavingViewModelFactory
    public static CardSavingViewModelFactory create(Provider2 provider, Provider2 provider2) {
        return new CardSavingViewModelFactory(provider, provider2);
    }
}
