/*
 * Wires the checkout object graph inside one constructor, from a CoreComponent, per-feature
 * modules and the caller's payment and UI parameters. Each statement builds a factory from
 * providers made earlier and usually wraps it with eh.c_2.c. The result goes either into a public
 * field or into a local used by later steps, so statement order is dependency order. Four
 * view-model factories are kept unwrapped and published by viewModelFactory under string keys
 * through a ViewModelKeyedFactory, while the other public fields expose intermediate providers
 * such as paymentDependenciesProvider and actionFactory.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import androidx.lifecycle.ViewModelKeyedFactory;
import androidx.lifecycle.ViewModelProvider;

import app.di.d;
import app.di.e;
import app.di.h;

import java.util.Collections;
import java.util.Map;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.contract.ContractAssistedFactory;
import ru.evtatia.sdk.kassa.payments.contract.ContractDelegateFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractAuthFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractDataFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractModelFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractModule;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractPaymentFactory;
import ru.evtatia.sdk.kassa.payments.di.ComponentHolder;
import ru.evtatia.sdk.kassa.payments.di.PaymentDependencies;
import ru.evtatia.sdk.kassa.payments.di.module.DiModule;
import ru.evtatia.sdk.kassa.payments.di.module.OptionsConfigFactory;
import ru.evtatia.sdk.kassa.payments.di.module.OptionsModule;
import ru.evtatia.sdk.kassa.payments.di.module.OptionsSourceFactory;
import ru.evtatia.sdk.kassa.payments.di.module.OptionsSourceModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentLegacyModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentSessionFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SessionModule;
import ru.evtatia.sdk.kassa.payments.di.module.TokenizeRouteFactory;
import ru.evtatia.sdk.kassa.payments.di.module.UnbindOptionsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ViewModelFactoryModule;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthApiFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthDataFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthInteractorFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModule;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthRouteFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthStateFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthTokenFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthTypeFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModule;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeViewModelFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindInteractorFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModelFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModule;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindViewModelFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsTrackerProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MockAuthProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MoneyAuthModelProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.di.PaymentMetricsProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthDataFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthInteractorFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthModule;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthTokenFactory;

public final class CheckoutComponent {
    public final CoreComponent coreComponent;
    public final UiParameters uiParameters;
    public final PaymentParameters paymentParameters;
    public final h mockAuthProvider;
    public final h paymentMetricsProvider;
    public final d paymentParametersProvider;
    public final h paymentOptionsProvider;
    public final DiModule diModule;
    public final h metricsTrackerProvider;
    public final h paymentAuthDataProvider;
    public final h contractModelProvider;
    public final h tokenizeRouteProvider;
    public final h unbindModelProvider;
    public final d paymentDependenciesProvider;
    public final d actionFactory;
    public final h tokenizeProvider;
    public final h paymentSessionProvider;
    public final TokenizeViewModelFactory tokenizeViewModel;
    public final MoneyAuthModelProvider moneyAuthViewModel;
    public final h paymentAuthStateProvider;
    public final h paymentAuthRouteProvider;
    public final PaymentAuthViewModelFactory paymentAuthViewModel;
    public final UnbindViewModelFactory unbindCardViewModel;

    /**
     * Nothing is null-checked. The CoreComponent's provider fields are read directly, and
     * CoreComponent's own constructor assigns all of them, so any constructed instance works here.
     */
    public CheckoutComponent(CoreComponent coreComponent, TokenizeModule tokenizeModule, PaymentModule paymentModule,
            ContractModule contractModule, OptionsSourceModule optionsSourceModule, OptionsModule optionsModule,
            PaymentLegacyModule paymentLegacyModule, UserAuthModule userAuthModule,
            PaymentAuthModule paymentAuthModule, UnbindModule unbindModule, SessionModule sessionModule,
            PaymentParameters paymentParameters, UiParameters uiParameters) {
        this.coreComponent = coreComponent;
        this.uiParameters = uiParameters;
        this.paymentParameters = paymentParameters;
        // Built first because paymentMetricsProvider, ContractAuthFactory and TokenizeFactory all
        // take it, so it has to exist before any of those steps.
        this.mockAuthProvider = eh.c_2.c(new MockAuthProvider(userAuthModule, coreComponent.testParametersProvider, coreComponent.tokenProvider));
        this.paymentMetricsProvider = eh.c_2.c(new PaymentMetricsProvider(userAuthModule, coreComponent.loaderProvider, this.mockAuthProvider));
        // The raw PaymentParameters is wrapped with e.a rather than built by a factory; eleven
        // later steps read this field, so it must stay ahead of all of them.
        this.paymentParametersProvider = e.a(paymentParameters);
        // Payment options need the parameters above plus the core context, test, session, wallet
        // and transfer providers.
        this.paymentOptionsProvider = eh.c_2.c(new PaymentOptionsFactory(paymentLegacyModule, coreComponent.contextProvider, paymentParametersProvider, coreComponent.testParametersProvider, coreComponent.sessionProvider, coreComponent.walletProvider, coreComponent.transferProvider));
        // Kept local because only DiModule reads it.
        h optionsSourceProvider = eh.c_2.c(new OptionsSourceFactory(optionsSourceModule, coreComponent.transferProvider, coreComponent.testParametersProvider));
        // DiModule is constructed directly, not wrapped, and the same instance reaches both
        // PaymentDependencies and MoneyAuthModelProvider through this field.
        this.diModule = new DiModule(optionsModule, paymentParametersProvider, this.paymentOptionsProvider, coreComponent.gatewayProvider, optionsSourceProvider, coreComponent.loaderProvider, coreComponent.converterProvider, coreComponent.settingsStoreProvider, coreComponent.walletProvider, coreComponent.contextProvider);
        this.metricsTrackerProvider = eh.c_2.c(new MetricsTrackerProvider(userAuthModule));
        // Shared by ContractDataFactory, ContractPaymentFactory, TokenizeFactory and
        // PaymentAuthInteractorFactory, so all four steps receive the same provider object.
        this.paymentAuthDataProvider = eh.c_2.c(new PaymentAuthDataFactory(paymentAuthModule, coreComponent.testParametersProvider, coreComponent.tokenProvider));
        // Takes thirteen inputs, mostly core providers; its only consumer is ContractModelFactory
        // on the next line.
        h contractDataProvider = eh.c_2.c(new ContractDataFactory(contractModule, coreComponent.contextProvider, coreComponent.coreProvider, coreComponent.loaderProvider, coreComponent.tokenProvider, this.paymentAuthDataProvider, coreComponent.tokenizerProvider, paymentParametersProvider, coreComponent.dispatcherProvider, coreComponent.sberPayProvider, coreComponent.keyProvider, coreComponent.bankProvider, coreComponent.converterProvider));
        this.contractModelProvider = eh.c_2.c(new ContractModelFactory(contractModule, contractDataProvider));
        this.tokenizeRouteProvider = eh.c_2.c(new TokenizeRouteFactory(paymentModule, coreComponent.contextProvider, paymentParametersProvider));
        // Read twice: by UnbindOptionsFactory just below and, through a local copy, by
        // UnbindInteractorFactory near the end.
        this.unbindModelProvider = eh.c_2.c(new UnbindModelFactory(unbindModule, coreComponent.testParametersProvider, coreComponent.transferProvider));
        // These two option factories stay unwrapped and are used only as PaymentDependencies
        // arguments.
        UnbindOptionsFactory unbindOptionsFactory = new UnbindOptionsFactory(optionsModule, this.unbindModelProvider, coreComponent.converterProvider);
        OptionsConfigFactory optionsConfigFactory = new OptionsConfigFactory(optionsModule, coreComponent.walletProvider);
        // Arguments follow PaymentDependencies' parameter order exactly. Several have the same
        // provider type, so a swap would compile yet wire the wrong handle.
        PaymentDependencies paymentDependencies = new PaymentDependencies(this.diModule, paymentParametersProvider, coreComponent.clientProvider, this.paymentMetricsProvider, this.metricsTrackerProvider, this.contractModelProvider, this.tokenizeRouteProvider, unbindOptionsFactory, coreComponent.settingsStoreProvider, optionsConfigFactory, coreComponent.walletProvider);
        // The value given to e.a is a ComponentHolder around the bundle, not the bundle itself.
        this.paymentDependenciesProvider = e.a(new ComponentHolder(paymentDependencies));
        // User-auth data is local and only feeds ContractAuthFactory.
        h userAuthDataProvider = eh.c_2.c(new UserAuthDataFactory(userAuthModule, coreComponent.contextProvider, coreComponent.coreProvider));
        h contractAuthProvider = eh.c_2.c(new ContractAuthFactory(contractModule, coreComponent.converterProvider, this.mockAuthProvider, userAuthDataProvider, coreComponent.tokenProvider, coreComponent.settingsStoreProvider, paymentParametersProvider));
        // ContractDelegateFactory is not wrapped; it exists only to feed ContractAssistedFactory,
        // whose instance becomes actionFactory via e.a.
        ContractDelegateFactory contractDelegateFactory = new ContractDelegateFactory(coreComponent.contextProvider, contractAuthProvider, paymentParametersProvider, this.contractModelProvider, coreComponent.clientProvider, this.paymentMetricsProvider, this.tokenizeRouteProvider, coreComponent.converterProvider, coreComponent.tokenProvider, this.metricsTrackerProvider, coreComponent.settingsStoreProvider, coreComponent.walletProvider);
        this.actionFactory = e.a(new ContractAssistedFactory(contractDelegateFactory));
        // Contract payment reads the shared paymentAuthDataProvider and the core tmx, transfer and
        // tokenizer providers; only TokenizeFactory uses it.
        h contractPaymentProvider = eh.c_2.c(new ContractPaymentFactory(contractModule, coreComponent.testParametersProvider, paymentParametersProvider, coreComponent.tmxProvider, coreComponent.transferProvider, this.paymentAuthDataProvider, coreComponent.tokenizerProvider));
        // Same reference as the field, copied to a local that UnbindInteractorFactory reads at the
        // end.
        h unbindModelProvider = this.unbindModelProvider;
        // Tokenization combines contract payment, mock auth and payment-auth data, so it must
        // follow all three.
        this.tokenizeProvider = eh.c_2.c(new TokenizeFactory(tokenizeModule, coreComponent.converterProvider, contractPaymentProvider, this.mockAuthProvider, this.paymentAuthDataProvider));
        // The session factory reuses the metrics and metrics-tracker providers built above.
        this.paymentSessionProvider = eh.c_2.c(new PaymentSessionFactory(sessionModule, coreComponent.clientProvider, this.paymentMetricsProvider, this.metricsTrackerProvider));
        // UI parameters are wrapped like payment parameters but kept local, since only
        // TokenizeViewModelFactory reads them.
        e uiParametersProvider = e.a(uiParameters);
        // The four view-model factories, this one and the MoneyAuth, payment-auth and unbind-card
        // ones below, stay unwrapped because viewModelFactory puts these objects themselves into
        // its map.
        this.tokenizeViewModel = new TokenizeViewModelFactory(tokenizeModule, this.tokenizeProvider, coreComponent.clientProvider, this.paymentSessionProvider, paymentParametersProvider, uiParametersProvider, coreComponent.tokenProvider, this.paymentMetricsProvider, this.metricsTrackerProvider);
        // The user-auth token and user-auth interactor form a two-step chain whose only end user
        // is MoneyAuthModelProvider.
        h userAuthTokenProvider = eh.c_2.c(new UserAuthTokenFactory(userAuthModule, coreComponent.contextProvider, paymentParametersProvider, coreComponent.coreProvider));
        h userAuthInteractorProvider = eh.c_2.c(new UserAuthInteractorFactory(userAuthModule, userAuthTokenProvider));
        this.moneyAuthViewModel = new MoneyAuthModelProvider(userAuthModule, coreComponent.clientProvider, paymentParametersProvider, coreComponent.tokenizerProvider, coreComponent.loaderProvider, coreComponent.tokenProvider, this.diModule, userAuthInteractorProvider, coreComponent.converterProvider);
        // In the payment-auth chain, the API feeds the state. The state feeds both the token and
        // type factories, so it is built once and shared; the token then leads to the route, and
        // the type leads to the interactor.
        h paymentAuthApiProvider = eh.c_2.c(new PaymentAuthApiFactory(paymentAuthModule, coreComponent.coreProvider, coreComponent.secureProvider, coreComponent.localeProvider));
        this.paymentAuthStateProvider = eh.c_2.c(new PaymentAuthStateFactory(paymentAuthModule, coreComponent.tmxProvider, coreComponent.tokenizerProvider, paymentAuthApiProvider));
        h paymentAuthTokenProvider = eh.c_2.c(new PaymentAuthTokenFactory(paymentAuthModule, coreComponent.testParametersProvider, this.paymentAuthStateProvider));
        this.paymentAuthRouteProvider = eh.c_2.c(new PaymentAuthRouteFactory(paymentAuthModule, paymentAuthTokenProvider));
        h paymentAuthTypeProvider = eh.c_2.c(new PaymentAuthTypeFactory(paymentAuthModule, coreComponent.testParametersProvider, this.paymentAuthStateProvider));
        h paymentAuthInteractorProvider = eh.c_2.c(new PaymentAuthInteractorFactory(paymentAuthModule, paymentAuthTypeProvider, coreComponent.loaderProvider, this.paymentAuthDataProvider, coreComponent.sessionProvider));
        // Combines the route provider with the interactor and client providers built above.
        this.paymentAuthViewModel = new PaymentAuthViewModelFactory(paymentAuthModule, this.paymentAuthRouteProvider, paymentAuthInteractorProvider, coreComponent.clientProvider);
        // Uses the local copy of unbindModelProvider, so it shares the same model provider as
        // UnbindOptionsFactory.
        h unbindInteractorProvider = eh.c_2.c(new UnbindInteractorFactory(unbindModule, unbindModelProvider, coreComponent.converterProvider));
        this.unbindCardViewModel = new UnbindViewModelFactory(unbindModule, coreComponent.clientProvider, unbindInteractorProvider);
    }

    /**
     * Builds a fresh map and ViewModelKeyedFactory on every call. The four values are the
     * instances made in the constructor, so repeated calls share them.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        ViewModelFactoryModule viewModelFactoryModule = coreComponent.config;
        Map map = com.bumptech.glide.d.D(4);
        // Keys must be requested exactly as written: MoneyAuth is mixed case, while the other
        // three are upper case with underscores.
        map.put("TOKENIZE", tokenizeViewModel);
        map.put("MoneyAuth", moneyAuthViewModel);
        map.put("PAYMENT_AUTH", paymentAuthViewModel);
        map.put("UNBIND_CARD", unbindCardViewModel);
        Map viewModels;
        if (map.isEmpty()) {
            viewModels = Collections.EMPTY_MAP;
        } else {
            // unmodifiableMap is a read-only view over map, so the factory cannot add or remove
            // keys through it.
            viewModels = Collections.unmodifiableMap(map);
        }
        return new ViewModelKeyedFactory(viewModels);
    }
}
