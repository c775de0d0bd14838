/*
 * Provider whose get builds one of four objects chosen by mode, using its three stored providers
 * in mode-specific roles. A new object is built on every get call. Mode 0 assembles an
 * OkHttpClient.Builder with interceptors, a read timeout and TLS settings taken from a
 * TrustConfig. The other modes build a PaymentRepository, an SPayComponent, or a sandbox or
 * production provider picked by SpayUtils2.environment. The three constructors map their arguments
 * to fields differently, and two of them fix the mode.
 */
package app.spay;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import inject.Provider2;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.device.DelegatingProvider;
import provision.ValueProvider;

public final class ProviderFactory implements inject.ProviderFactory {
    // 0: OkHttp client builder, 1: payment repository, 2: SPay component, otherwise the environment's provider
    public final int mode;
    /**
     * Supplies the Interceptor in mode 0, the PaymentService in mode 1, the OkHttpClient.Builder
     * in mode 2 and the Context otherwise.
     */
    public final ValueProvider source;
    /**
     * Supplies the HttpLoggingInterceptor in mode 0, the PaymentSource in mode 1, the TrustConfig
     * in mode 2 and the SPayComponent otherwise.
     */
    public final Provider2 clientProvider;
    /**
     * Supplies the TrustConfig in mode 0, a RetryPolicy yielding the EventDispatcher in mode 1,
     * and the FeatureConfig in every other mode.
     */
    public final ValueProvider dependency;

    // the service provider argument is accepted but not kept
    public ProviderFactory(DelegatingProvider delegatingProvider, ServiceProvider serviceProvider, Provider2 provider2, RetryPolicy retryPolicy) {
        // Mode 1 casts source to DelegatingProvider and dependency to RetryPolicy, which this
        // constructor guarantees.
        this.mode = 1;
        this.source = delegatingProvider;
        this.clientProvider = provider2;
        this.dependency = retryPolicy;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                Interceptor interceptor = (Interceptor) ((NetworkProvider) this.source).get();
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.clientProvider.get();
                TrustConfig trustConfig = (TrustConfig) ((Provider2) this.dependency).get();
                loggingInterceptor.getClass();
                trustConfig.getClass();
                // Logging is added as a network interceptor and the other as an application
                // interceptor. The read timeout is 20000 ms, which is 20 seconds.
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder().addNetworkInterceptor(loggingInterceptor)
                        .addInterceptor(interceptor).readTimeout(20000L, TimeUnit.MILLISECONDS);
                // The socket factory, trust manager and hostname verifier all come from the same
                // TrustConfig.
                SSLSocketFactory socketFactory = trustConfig.getSslContext().getSocketFactory();
                socketFactory.getClass();
                OkHttpClient.Builder sslBuilder = builder.sslSocketFactory(socketFactory, trustConfig.getTrustManager())
                        .hostnameVerifier(trustConfig.getHostnameVerifier());
                com.bumptech.glide.e.l(sslBuilder);
                return sslBuilder;
            }
            case 1: {
                PaymentService paymentService = (PaymentService) ((DelegatingProvider) this.source).get();
                // Separate mapper and error-wrapper pairs are created on every call and are not
                // shared between the repository's two uses.
                ResponseMapper responseMapper = new ResponseMapper();
                ErrorWrapper errorWrapper = new ErrorWrapper();
                PaymentSource paymentSource = (PaymentSource) this.clientProvider.get();
                ResponseMapper responseMapper2 = new ResponseMapper();
                ErrorWrapper errorWrapper2 = new ErrorWrapper();
                EventDispatcher eventDispatcher = (EventDispatcher) ((RetryPolicy) this.dependency).get();
                paymentSource.getClass();
                return new PaymentRepository(paymentService, responseMapper, eventDispatcher, errorWrapper, paymentSource, responseMapper2, errorWrapper2);
            }
            case 2: {
                TrustConfig trustConfig = (TrustConfig) this.clientProvider.get();
                OkHttpClient.Builder builder = (OkHttpClient.Builder) this.source.get();
                FeatureConfig featureConfig = (FeatureConfig) this.dependency.get();
                trustConfig.getClass();
                builder.getClass();
                featureConfig.getClass();
                return new SPayComponent(trustConfig, builder, featureConfig);
            }
            default: {
                Context context = (Context) ((inject.ProviderFactory) this.source).get();
                SPayComponent sPayComponent = (SPayComponent) this.clientProvider.get();
                ResponseConverter responseConverter = new ResponseConverter();
                FeatureConfig featureConfig = (FeatureConfig) this.dependency.get();
                context.getClass();
                sPayComponent.getClass();
                featureConfig.getClass();
                // An environment value of 5 builds a SandboxProvider from the context, a new
                // ResponseConverter and the config. Any other value builds a ProductionProvider
                // from the SPayComponent and the config.
                return SpayUtils2.environment == 5 ? new SandboxProvider(context, responseConverter, featureConfig) : new ProductionProvider(sPayComponent, featureConfig);
            }
        }
    }

    /**
     * The mode comes from the caller. In mode 0 the source is further cast to NetworkProvider.
     */
    public ProviderFactory(inject.ProviderFactory providerFactory, Provider2 provider2, Provider2 provider22, int mode) {
        this.mode = mode;
        this.source = providerFactory;
        this.clientProvider = provider2;
        this.dependency = provider22;
    }

    /**
     * Fixes mode 2. The first argument becomes clientProvider and the second becomes source, so
     * the argument order differs from the field order.
     */
    public ProviderFactory(Provider2 provider2, Provider2 provider22, Provider2 provider23) {
        this.mode = 2;
        this.clientProvider = provider2;
        this.source = provider22;
        this.dependency = provider23;
    }
}
