/*
 * Builds a DeeplinkResultFragmentKey from three Provider2 sources. The constructor stores them,
 * and get() reads each one and casts it to InternalDiContainer, LayoutInflaterThemeValidator or
 * WelritecLoggerFactory. It then passes them to newInstance, which calls the key's constructor.
 */
package com.obvator.welritec.paylibnative.ui.screens.deeplinkresult;

import app.di.ProviderFactory;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import inject.Provider2;

/**
 * Фабрика для создания экземпляров DeeplinkResultFragmentKey.
 */
public final class DeepLinkResultViewModelFactory implements ProviderFactory {
    // Провайдер для доступа к внутреннему DI-контейнеру
    private final Provider2 routerProvider;
    // Провайдер для проверки темы интерфейса
    private final Provider2 commonProvider;
    // Провайдер для создания фабрики логгеров
    private final Provider2 loggerFactoryProvider;

    /**
     * The first provider, kept as routerProvider, must supply the InternalDiContainer. The order
     * here matches the one create passes through.
     */
    public DeepLinkResultViewModelFactory(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        routerProvider = provider;
        commonProvider = provider2;
        loggerFactoryProvider = provider3;
    }

    // Создает экземпляр DeeplinkResultFragmentKey с необходимыми зависимостями
    @Override
    public DeeplinkResultFragmentKey get() {
        // The casts run on every call, so a provider bound to the wrong type shows up as a
        // ClassCastException only at this point.
        return newInstance(
                (InternalDiContainer) routerProvider.get(),
                (LayoutInflaterThemeValidator) commonProvider.get(),
                (WelritecLoggerFactory) loggerFactoryProvider.get()
        );
    }

    // Статический метод для создания экземпляра DeeplinkResultFragmentKey
    public static DeeplinkResultFragmentKey newInstance(
            InternalDiContainer internalDiContainer,
            LayoutInflaterThemeValidator layoutInflaterThemeValidator,
            WelritecLoggerFactory welritecLoggerFactory
    ) {
        // The argument order matches the key's constructor, and nothing is validated before the
        // call.
        return new DeeplinkResultFragmentKey(internalDiContainer, layoutInflaterThemeValidator, welritecLoggerFactory);
    }

    // Статический метод для создания экземпляра DeepLinkResultViewModelFactory
    public static DeepLinkResultViewModelFactory create(
            Provider2 provider,
            Provider2 provider2,
            Provider2 provider3
    ) {
        return new DeepLinkResultViewModelFactory(provider, provider2, provider3);
    }
}
