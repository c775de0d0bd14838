package com.obvator.welritec.paylibnative.ui.screens.cards;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import inject.Provider2;

/**
 * Фабрика для создания экземпляров CardsFragmentKey
 */
public final class CardListAdapterFactory implements ProviderFactory {
    // Провайдер для доступа к внутреннему DI-контейнеру
    private final Provider2 containerProvider;
    // Провайдер для доступа к общим компонентам, таким как валидации темы
    private final Provider2 commonProvider;

    /**
     * The first provider must supply an InternalDiContainer and the second a
     * LayoutInflaterThemeValidator; get() casts without checks.
     */
    public CardListAdapterFactory(Provider2 provider, Provider2 provider2) {
        containerProvider = provider;
        commonProvider = provider2;
    }

    @Override
    public CardsFragmentKey get() {
        // Each call asks both providers again and returns a new CardsFragmentKey.
        return newInstance((InternalDiContainer) containerProvider.get(), (LayoutInflaterThemeValidator) commonProvider.get());
    }

    // Создает экземпляр CardsFragmentKey с переданными зависимостями
    public static CardsFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator layoutInflaterThemeValidator) {
        return new CardsFragmentKey(internalDiContainer, layoutInflaterThemeValidator);
    }

    // Создает новый экземпляр фабрики
    // @return CardListAdapterFactory фабрика с переданными провайдерами
    public static CardListAdapterFactory create(Provider2 provider, Provider2 provider2) {
        return new CardListAdapterFactory(provider, provider2);
    }
}
