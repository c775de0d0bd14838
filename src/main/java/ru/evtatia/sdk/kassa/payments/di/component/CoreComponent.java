/*
 * Builds the shared core graph that CheckoutComponent and SbpComponent read. A Context, test
 * parameters and a session id arrive as plain values, and every other provider is derived from
 * them and the passed modules inside the constructor. Plain values go through e.a and
 * factory-built ones through eh.c_2.c, and each result is stored in a public final field that
 * feature components read directly. Statements run in dependency order, so each factory receives
 * only fields already assigned above it.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import app.di.d;
import app.di.e;
import app.di.h;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.RemoteConfigModule;
import ru.evtatia.sdk.kassa.payments.config.WalletFactory;
import ru.evtatia.sdk.kassa.payments.di.module.AuthFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BindingFactory;
import ru.evtatia.sdk.kassa.payments.di.module.CacheFactory;
import ru.evtatia.sdk.kassa.payments.di.module.CacheModule;
import ru.evtatia.sdk.kassa.payments.di.module.ClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ConfigFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ConverterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.CoreConfigModule;
import ru.evtatia.sdk.kassa.payments.di.module.CoreFactory;
import ru.evtatia.sdk.kassa.payments.di.module.DispatcherFactory;
import ru.evtatia.sdk.kassa.payments.di.module.DispatcherModule;
import ru.evtatia.sdk.kassa.payments.di.module.GatewayFactory;
import ru.evtatia.sdk.kassa.payments.di.module.InterceptorFactory;
import ru.evtatia.sdk.kassa.payments.di.module.KeyFactory;
import ru.evtatia.sdk.kassa.payments.di.module.LoaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.LoaderModule;
import ru.evtatia.sdk.kassa.payments.di.module.LocaleFactory;
import ru.evtatia.sdk.kassa.payments.di.module.NetworkFactory;
import ru.evtatia.sdk.kassa.payments.di.module.RecipientConfigModule;
import ru.evtatia.sdk.kassa.payments.di.module.ResourcesFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SberPayFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SchedulersModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ServiceFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SessionFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SettingsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SettingsStoreFactory;
import ru.evtatia.sdk.kassa.payments.di.module.StorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.StorageModule;
import ru.evtatia.sdk.kassa.payments.di.module.TmxFactory;
import ru.evtatia.sdk.kassa.payments.di.module.TokenFactory;
import ru.evtatia.sdk.kassa.payments.di.module.TokenizerFactory;
import ru.evtatia.sdk.kassa.payments.di.module.TransferFactory;
import ru.evtatia.sdk.kassa.payments.di.module.UiModule;
import ru.evtatia.sdk.kassa.payments.di.module.ViewModelFactoryModule;
import ru.evtatia.sdk.kassa.payments.di.module.WalletConfigModule;

public final class CoreComponent {
    public final Context context;
    public final ViewModelFactoryModule config;
    public final TestParameters testParameters;
    public final d contextProvider;
    public final h bindingProvider;
    public final h resourcesProvider;
    public final d testParametersProvider;
    public final h networkProvider;
    public final h interceptorProvider;
    public final h converterProvider;
    public final h clientProvider;
    public final h cacheProvider;
    public final h storageProvider;
    public final ConfigFactory configModule;
    public final h dispatcherProvider;
    public final h sessionProvider;
    public final h keyProvider;
    public final h sberPayProvider;
    public final h bankProvider;
    public final h tokenProvider;
    public final h loaderProvider;
    public final h serviceProvider;
    public final h settingsProvider;
    public final h localeProvider;
    public final h walletProvider;
    public final h coreProvider;
    public final d sessionIdProvider;
    public final h authProvider;
    public final h transferProvider;
    public final h gatewayProvider;
    public final h settingsStoreProvider;
    public final h tokenizerProvider;
    public final h tmxProvider;
    public final h secureProvider;

    /**
     * sessionId is neither checked nor parsed; it is only wrapped by e.a and handed to AuthFactory
     * and SecureFactory.
     */
    public CoreComponent(ViewModelFactoryModule config, SchedulersModule schedulersModule, UiModule uiModule,
            StorageModule storageModule, WalletConfigModule walletConfigModule, CacheModule cacheModule,
            RemoteConfigModule remoteConfigModule, CoreConfigModule configModule, DispatcherModule dispatcherModule,
            RecipientConfigModule recipientConfigModule, LoaderModule loaderModule, Context context,
            TestParameters testParameters, String sessionId) {
        this.context = context;
        this.config = config;
        this.testParameters = testParameters;

        // Scoped dependencies are wrapped so that each one is created only once.
        this.contextProvider = e.a(context);
        // Built early because the resources, client, storage, session and service factories all
        // take it.
        this.bindingProvider = eh.c_2.c(new BindingFactory(recipientConfigModule, contextProvider));
        this.resourcesProvider = eh.c_2.c(new ResourcesFactory(storageModule, bindingProvider));
        this.testParametersProvider = e.a(testParameters);
        // Network setup reads the test parameters, so it must follow their wrapping on the
        // previous line.
        this.networkProvider = eh.c_2.c(new NetworkFactory(cacheModule, contextProvider, testParametersProvider));
        this.interceptorProvider = eh.c_2.c(new InterceptorFactory(uiModule));
        // The converter here and the gateway later both take interceptorProvider, which is why it
        // comes first.
        this.converterProvider = eh.c_2.c(new ConverterFactory(uiModule, interceptorProvider));
        // Like resources above, client, storage, session and service are each built from
        // storageModule and bindingProvider alone.
        this.clientProvider = eh.c_2.c(new ClientFactory(storageModule, bindingProvider));
        this.cacheProvider = eh.c_2.c(new CacheFactory(cacheModule, contextProvider));
        this.storageProvider = eh.c_2.c(new StorageFactory(storageModule, bindingProvider));
        // Two different objects share this name. Inside this constructor the unqualified
        // configModule is the CoreConfigModule parameter, while this.configModule is the
        // ConfigFactory built here and left unwrapped.
        this.configModule = new ConfigFactory(schedulersModule, contextProvider, testParametersProvider);
        // DispatcherFactory gets both: the parameter first and the ConfigFactory second.
        this.dispatcherProvider = eh.c_2.c(new DispatcherFactory(configModule, this.configModule));
        this.sessionProvider = eh.c_2.c(new SessionFactory(storageModule, bindingProvider));
        // keyProvider needs sessionProvider, and both sberPay and bank need dispatcher and key, so
        // these four lines must keep this order.
        this.keyProvider = eh.c_2.c(new KeyFactory(configModule, contextProvider, sessionProvider));
        this.sberPayProvider = eh.c_2.c(new SberPayFactory(configModule, dispatcherProvider, keyProvider));
        this.bankProvider = eh.c_2.c(new BankFactory(configModule, dispatcherProvider, keyProvider));
        // tokenProvider waits for sberPay and bank, and it in turn feeds the loader, auth and
        // secure factories.
        this.tokenProvider = eh.c_2.c(new TokenFactory(dispatcherModule, this.configModule, sberPayProvider, bankProvider));
        this.loaderProvider = eh.c_2.c(new LoaderFactory(loaderModule, tokenProvider, this.configModule, testParametersProvider));
        this.serviceProvider = eh.c_2.c(new ServiceFactory(storageModule, bindingProvider));
        this.settingsProvider = eh.c_2.c(new SettingsFactory(walletConfigModule, contextProvider, testParametersProvider));
        this.localeProvider = eh.c_2.c(new LocaleFactory(cacheModule));
        // Wallet takes six inputs, including the service, settings and locale providers built just
        // above.
        this.walletProvider = eh.c_2.c(new WalletFactory(remoteConfigModule, contextProvider, serviceProvider,
                testParametersProvider, settingsProvider, localeProvider));
        // Core depends on wallet; CheckoutComponent and SbpComponent both pass coreProvider on to
        // their own factories.
        this.coreProvider = eh.c_2.c(new CoreFactory(walletConfigModule, testParametersProvider, walletProvider));
        // Must be wrapped before the auth and secure factories, which are its only readers.
        this.sessionIdProvider = e.a(sessionId);
        this.authProvider = eh.c_2.c(
                new AuthFactory(walletConfigModule, contextProvider, testParametersProvider, sessionIdProvider, tokenProvider));
        // Transfer needs core, auth and locale, so it is one of the last providers; both feature
        // components read it.
        this.transferProvider = eh.c_2.c(new TransferFactory(cacheModule, coreProvider, authProvider, localeProvider));
        this.gatewayProvider = eh.c_2.c(new GatewayFactory(uiModule, interceptorProvider));
        // SettingsStore and tokenizer take only a module, and tmx adds only context, so these
        // three could sit anywhere after contextProvider.
        this.settingsStoreProvider = eh.c_2.c(new SettingsStoreFactory(uiModule));
        this.tokenizerProvider = eh.c_2.c(new TokenizerFactory(cacheModule));
        this.tmxProvider = eh.c_2.c(new TmxFactory(cacheModule, contextProvider));
        // SecureFactory receives exactly the same five arguments as AuthFactory above.
        this.secureProvider = eh.c_2.c(
                new SecureFactory(walletConfigModule, contextProvider, testParametersProvider, sessionIdProvider, tokenProvider));
    }
}
