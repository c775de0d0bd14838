package com.obvator.welritec.paylibnative.ui.screens.cardsaving;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import inject.Provider2;

/**
 * Фабрика для создания экземпляров CardSavingViewModelKey
 */
public final class CardSavingPresenterFactory implements ProviderFactory {
    //Провайдер для получения внутреннего роутера
    private final Provider2 routerProvider;
    //Провайдер для получения AnalyticsListener — для отслеживания аналитики
    private final Provider2 analyticsProvider;
    //Провайдер для получения конфигурации
    private final Provider2 configProvider;

    //Конструктор класса
    public CardSavingPresenterFactory(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        // The order is router, analytics, then config, matching newInstance; a swap fails with
        // ClassCastException in get().
        routerProvider = provider;
        analyticsProvider = provider2;
        configProvider = provider3;
    }

    //Инициализация CardSavingViewModelKey передачей зависимостей
    @Override
    public CardSavingViewModelKey get() {
        // Each call queries all three providers and returns a new CardSavingViewModelKey.
        return newInstance((InternalWelritecRouter) routerProvider.get(), (AnalyticsListener) analyticsProvider.get(), (WelritecConfig) configProvider.get());
    }

    //Создает новый экземпляр CardSavingViewModelKey с переданными компонентами для управления логикой сохранения
    public static CardSavingViewModelKey newInstance(InternalWelritecRouter internalWelritecRouter, AnalyticsListener analyticsListener, WelritecConfig welritecConfig) {
        return new CardSavingViewModelKey(internalWelritecRouter, analyticsListener, welritecConfig);
    }

    //Создает фабрику с переданными провайдерами зависимостей
    public static CardSavingPresenterFactory create(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        return new CardSavingPresenterFactory(provider, provider2, provider3);
    }
}
