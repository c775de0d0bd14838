/*
 * Builds a DeeplinkResultViewModelKey from nine Provider2 sources. The constructor stores the
 * providers in fields whose order differs from the parameter order. get() reads each provider once
 * per call, casts each value and passes them by position to newInstance, which forwards them
 * unchanged to the key's constructor. create wraps the constructor for callers that hold only
 * providers.
 */
package com.obvator.welritec.paylibnative.ui.screens.deeplinkresult;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibdomain.api.invoice.InvoiceHolder;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.common.PaymentStateChecker;
import com.obvator.welritec.paylibnative.ui.common.error.ErrorMapper;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherState;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import inject.Provider2;

/**
 * Фабрика для создания экземпляров DeeplinkResultViewModelKey.
 */
public final class DeepLinkResultFactory implements ProviderFactory {
    private final Provider2 errorProvider;
    private final Provider2 configProvider;
    private final Provider2 routerProvider;
    private final Provider2 commonProvider;
    private final Provider2 analyticsProvider;
    private final Provider2 invoiceHolderProvider;
    /**
     * launcherProvider supplies the LauncherStateHolder and launcherStateProvider supplies the
     * LauncherState. The casts in get() depend on this pairing.
     */
    private final Provider2 launcherProvider;
    private final Provider2 launcherStateProvider;
    private final Provider2 loggerFactoryProvider;

    /**
     * Parameters map by position to analytics, invoice holder, router, launcher state holder,
     * payment state checker (kept as commonProvider), error mapper, config, launcher state and
     * logger factory. Swapping two of them compiles but fails with ClassCastException in get().
     */
    public DeepLinkResultFactory(Provider2 provider, Provider2 provider2, Provider2 provider3,
                                 Provider2 provider4, Provider2 provider5, Provider2 provider6,
                                 Provider2 provider7, Provider2 provider8, Provider2 provider9) {
        analyticsProvider = provider;
        invoiceHolderProvider = provider2;
        routerProvider = provider3;
        launcherProvider = provider4;
        commonProvider = provider5;
        errorProvider = provider6;
        configProvider = provider7;
        launcherStateProvider = provider8;
        loggerFactoryProvider = provider9;
    }

    @Override
    public DeeplinkResultViewModelKey get() {
        // Every cast runs on each call, so a provider bound to the wrong type is found only when a
        // key is requested.
        return newInstance((AnalyticsListener) analyticsProvider.get(),
                (InvoiceHolder) invoiceHolderProvider.get(),
                (InternalWelritecRouter) routerProvider.get(),
                (LauncherStateHolder) launcherProvider.get(),
                (PaymentStateChecker) commonProvider.get(),
                (ErrorMapper) errorProvider.get(),
                (WelritecConfig) configProvider.get(),
                (LauncherState) launcherStateProvider.get(),
                (WelritecLoggerFactory) loggerFactoryProvider.get());
    }

    public static DeeplinkResultViewModelKey newInstance(AnalyticsListener analyticsListener,
                                                         InvoiceHolder invoiceHolder,
                                                         InternalWelritecRouter internalWelritecRouter,
                                                         LauncherStateHolder launcherStateHolder,
                                                         PaymentStateChecker paymentStateChecker,
                                                         ErrorMapper errorMapper,
                                                         WelritecConfig welritecConfig,
                                                         LauncherState launcherState,
                                                         WelritecLoggerFactory welritecLoggerFactory) {
        // Forwards the nine arguments in the order the key's constructor takes them, with no check
        // or change.
        return new DeeplinkResultViewModelKey(analyticsListener, invoiceHolder, internalWelritecRouter,
                launcherStateHolder, paymentStateChecker, errorMapper, welritecConfig,
                launcherState, welritecLoggerFactory);
    }

    public static DeepLinkResultFactory create(Provider2 provider, Provider2 provider2,
                                               Provider2 provider3, Provider2 provider4,
                                               Provider2 provider5, Provider2 provider6,
                                               Provider2 provider7, Provider2 provider8,
                                               Provider2 provider9) {
        // Keeps the caller's provider order, so this call follows the same positional mapping as
        // the constructor.
        return new DeepLinkResultFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8, provider9);
    }
}
