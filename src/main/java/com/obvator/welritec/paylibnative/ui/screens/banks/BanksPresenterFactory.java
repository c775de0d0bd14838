/*
 * Builds BanksPresenter instances for the injection graph from eight providers: analytics
 * listener, config, Android context, banks interactor, SBP interactor, finish code receiver,
 * internal router and logger factory. get reads each provider once per call in that order and
 * passes the results to newInstance, which calls the presenter constructor with the same argument
 * order; create is the static way to wire the providers. Since every provider has the same type,
 * the order in create, in the constructor and in newInstance must agree. Swapping two of them
 * compiles but fails a cast in get.
 */
package com.obvator.welritec.paylibnative.ui.screens.banks;

import android.content.Context;

import com.obvator.welritec.paylibdomain.api.sbp.interactors.BanksInteractor;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.analytics.AnalyticsListener;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.core.interactors.sbp.SbpInteractor;
import com.obvator.welritec.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import app.di.ProviderFactory;
import inject.Provider2;

public final class BanksPresenterFactory implements ProviderFactory {
    /**
     * Providers are kept rather than their values, so each get call obtains its dependencies at
     * that moment, not when the factory is constructed.
     */
    public final Provider2 analyticsProvider;
    public final Provider2 configProvider;
    public final Provider2 contextProvider;
    public final Provider2 interactorProvider;
    public final Provider2 sbpInteractorProvider;
    public final Provider2 receiverProvider;
    public final Provider2 routerProvider;
    public final Provider2 loggerFactoryProvider;

    public BanksPresenterFactory(Provider2 analyticsProvider, Provider2 configProvider, Provider2 contextProvider, Provider2 interactorProvider, Provider2 sbpInteractorProvider, Provider2 receiverProvider, Provider2 routerProvider, Provider2 loggerFactoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.interactorProvider = interactorProvider;
        this.sbpInteractorProvider = sbpInteractorProvider;
        this.receiverProvider = receiverProvider;
        this.routerProvider = routerProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override // app.di.ProviderFactory
    public BanksPresenter get() {
        // Every cast must match what its provider yields. A provider wired to the wrong slot
        // surfaces here as a ClassCastException, not at construction time.
        return newInstance((AnalyticsListener) this.analyticsProvider.get(), (WelritecConfig) this.configProvider.get(), (Context) this.contextProvider.get(), (BanksInteractor) this.interactorProvider.get(), (SbpInteractor) this.sbpInteractorProvider.get(), (FinishCodeReceiver) this.receiverProvider.get(), (InternalWelritecRouter) this.routerProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static BanksPresenter newInstance(AnalyticsListener analyticsListener, WelritecConfig welritecConfig, Context context, BanksInteractor banksInteractor, SbpInteractor sbpInteractor, FinishCodeReceiver finishCodeReceiver, InternalWelritecRouter internalWelritecRouter, WelritecLoggerFactory welritecLoggerFactory) {
        return new BanksPresenter(analyticsListener, welritecConfig, context, banksInteractor, sbpInteractor, finishCodeReceiver, internalWelritecRouter, welritecLoggerFactory);
    }

    public static BanksPresenterFactory create(Provider2 analyticsProvider, Provider2 configProvider, Provider2 contextProvider, Provider2 interactorProvider, Provider2 sbpInteractorProvider, Provider2 receiverProvider, Provider2 routerProvider, Provider2 loggerFactoryProvider) {
        return new BanksPresenterFactory(analyticsProvider, configProvider, contextProvider, interactorProvider, sbpInteractorProvider, receiverProvider, routerProvider, loggerFactoryProvider);
    }
}
