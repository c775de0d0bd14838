/*
 * Builds the app's object graph once, in the constructor, by wiring providers from four
 * ResponseConverters and a Context into public final fields. Most providers are passed through
 * com.bumptech.glide.f.j and then DoubleCheck.provider before being stored. The fields
 * tokenStorage, retryPolicy, timeProvider, paymentProvider, bonusProvider and analyticsProvider
 * are stored exactly as created. The three build methods read from these fields on each call and
 * wrap what the providers return in new objects, and buildPaymentSession reuses buildTokenManager.
 */
package app.spay;

import android.content.Context;

import inject.DoubleCheck;
import app.di.InstanceFactory;
import inject.Provider2;
import app.device.DelegatingProvider;
import storage.OrderStore;

public final class AppComponent implements UiMarker {
    public final AppComponent component = this;
    public final Context context;
    public final Provider2 cryptoProvider;
    public final InstanceFactory keyStore;
    public final Provider2 repositoryProvider;
    public final Provider2 serviceProvider;
    public final Provider2 okHttpProvider;
    public final Provider2 retrofitProvider;
    public final Provider2 dbProvider;
    public final NetworkProvider tokenStorage;
    public final RetryPolicy retryPolicy;
    public final Provider2 serviceFactory;
    public final Provider2 sessionProvider;
    public final Provider2 cardRepositoryProvider;
    public final Provider2 checkoutProvider;
    public final Provider2 orderProvider;
    public final ServiceProvider timeProvider;
    public final ProviderFactory paymentProvider;
    public final DelegatingProvider bonusProvider;
    public final Provider2 settingsProvider;
    public final DelegatingProvider analyticsProvider;

    /**
     * Each converter feeds a different provider: the first goes into converterProvider behind
     * retrofitProvider, the second into converterServiceProvider for paymentProvider, the third
     * into builderProvider, and the fourth into analyticsProvider. The statements follow
     * dependency order, because each factory reads fields that must already be assigned. Moving a
     * line above the fields it uses would hand that factory a still-null field.
     */
    public AppComponent(ResponseConverter responseConverter, ResponseConverter responseConverter2, ResponseConverter responseConverter3, ResponseConverter responseConverter4, Context context) {
        this.context = context;
        this.cryptoProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ServiceProvider(1)));
        // keyStore wraps the context and is shared by the repository, db, retry policy, order,
        // bonus and settings providers.
        this.keyStore = InstanceFactory.of(context);
        this.repositoryProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ContextProviderFactory(this.keyStore, 1)));
        this.serviceProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ServiceProvider(5)));
        // This factory is kept local and is used only by sessionProvider below.
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory(this.keyStore, 2);
        this.okHttpProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ServiceProvider(4)));
        Provider2 converterProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ServiceProvider(responseConverter, 2)));
        this.retrofitProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new NetworkProvider(converterProvider, 10)));
        this.dbProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ContextProviderFactory(this.keyStore, 3)));
        this.tokenStorage = new NetworkProvider(this.dbProvider, 2);
        // retryPolicy needs keyStore, okHttpProvider, retrofitProvider and tokenStorage, so it can
        // only be built after all four.
        this.retryPolicy = new RetryPolicy(this.keyStore, this.okHttpProvider, this.retrofitProvider, this.tokenStorage, 5);
        this.serviceFactory = DoubleCheck.provider(com.bumptech.glide.f.j(new ServiceFactory(this.repositoryProvider, this.retryPolicy, 4)));
        Provider2 defaultServiceProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ServiceProvider(0)));
        // sessionProvider takes five earlier values, including the local contextProviderFactory
        // and defaultServiceProvider, so it comes after all of them.
        this.sessionProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new QueryContinuation(contextProviderFactory, this.serviceFactory, this.retrofitProvider, defaultServiceProvider, this.tokenStorage)));
        NetworkProvider interceptorProvider = new NetworkProvider(this.sessionProvider, 6);
        // This is providers.ProviderFactory, a different class from this package's ProviderFactory
        // used two lines below.
        this.cardRepositoryProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new providers.ProviderFactory(this.serviceProvider, this.cryptoProvider, 2)));
        Provider2 trustConfigProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ServiceProvider(7)));
        // In mode 0 ProviderFactory reads an Interceptor from interceptorProvider, an
        // HttpLoggingInterceptor from cardRepositoryProvider and a TrustConfig from
        // trustConfigProvider. checkoutProvider therefore yields a configured
        // OkHttpClient.Builder.
        this.checkoutProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ProviderFactory(interceptorProvider, this.cardRepositoryProvider, trustConfigProvider, 0)));
        // builderProvider is shared by orderProvider, mappedProvider and bonusWrapper, so all
        // three start from the same checkout builder.
        Provider2 builderProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new NetworkProvider(responseConverter3, this.checkoutProvider)));
        this.orderProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ProviderWrapper(this.keyStore, builderProvider, 0)));
        NetworkProvider mappedProvider = new NetworkProvider(builderProvider, 9);
        DelegatingProvider paymentServiceProvider = new DelegatingProvider(mappedProvider, 1);
        this.timeProvider = new ServiceProvider(6);
        ServiceProvider converterServiceProvider = new ServiceProvider(responseConverter2, 3);
        // The four-argument constructor fixes mode 1 and drops converterServiceProvider, so the
        // second converter never reaches the PaymentRepository this builds.
        this.paymentProvider = new ProviderFactory(paymentServiceProvider, converterServiceProvider, this.retrofitProvider, this.retryPolicy);
        ProviderWrapper bonusWrapper = new ProviderWrapper(this.keyStore, builderProvider, 1);
        this.bonusProvider = new DelegatingProvider(bonusWrapper, 2);
        this.settingsProvider = DoubleCheck.provider(com.bumptech.glide.f.j(new ProviderWrapper(this.keyStore, this.okHttpProvider, 3)));
        this.analyticsProvider = new DelegatingProvider(responseConverter4, 3);
    }

    /**
     * Each call builds a new CacheFetcher. A ClassCastException is thrown if orderProvider yields
     * something other than an OrderStore.
     */
    public final CacheFetcher buildOrderManager() {
        return new CacheFetcher(this.context, (OrderStore) this.orderProvider.get());
    }

    public final EventDispatcher buildPaymentSession() {
        FeatureConfig featureConfig = (FeatureConfig) this.okHttpProvider.get();
        PaymentSource paymentSource = (PaymentSource) this.retrofitProvider.get();
        // Each call gets a fresh DeviceKeyProvider rather than a shared one.
        DeviceKeyProvider buildTokenManager = buildTokenManager();
        // okHttpProvider is read as the FeatureConfig and retrofitProvider as the PaymentSource.
        // These getClass calls throw NullPointerException if either value is null, before any
        // dispatcher is built.
        featureConfig.getClass();
        paymentSource.getClass();
        return new EventDispatcher(this.context, featureConfig, paymentSource, buildTokenManager);
    }

    public final DeviceKeyProvider buildTokenManager() {
        PreferenceStore preferenceStore = (PreferenceStore) this.dbProvider.get();
        // The getClass call rejects a null PreferenceStore from dbProvider with
        // NullPointerException.
        preferenceStore.getClass();
        return new DeviceKeyProvider(preferenceStore);
    }
}
