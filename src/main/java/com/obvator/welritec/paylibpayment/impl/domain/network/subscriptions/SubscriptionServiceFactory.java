/*
 * Builds SubscriptionService objects for the dependency graph from four injected providers: cache,
 * HTTP client, JSON converter and logger factory. The constructor and create() only store the
 * providers, and nothing is resolved until get(), which pulls one value from each provider and
 * passes them to newInstance(). The factory caches nothing, so whether services share a cache or
 * client depends on how the caller wraps these providers.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.subscriptions;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient;
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionServiceFactory implements Factory<SubscriptionService> {

    public final Provider<SubscriptionCache> cacheProvider;

    public final Provider<WelritecHttpClient> dataProvider;

    public final Provider<JsonConverter> jsonMapperProvider;

    public final Provider<WelritecLoggerFactory> loggerFactoryProvider;

    public SubscriptionServiceFactory(
            Provider<SubscriptionCache> cacheProvider,
            Provider<WelritecHttpClient> dataProvider,
            Provider<JsonConverter> jsonMapperProvider,
            Provider<WelritecLoggerFactory> loggerFactoryProvider) {
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
        this.jsonMapperProvider = jsonMapperProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    /**
     * Providers are resolved in constructor order (cache, client, converter, logger factory), and
     * each call yields a newly constructed service.
     */
    @Override
    public SubscriptionService get() {
        return newInstance(cacheProvider.get(), dataProvider.get(), jsonMapperProvider.get(), loggerFactoryProvider.get());
    }

    public static SubscriptionServiceFactory create(
            Provider<SubscriptionCache> cacheProvider,
            Provider<WelritecHttpClient> dataProvider,
            Provider<JsonConverter> jsonMapperProvider,
            Provider<WelritecLoggerFactory> loggerFactoryProvider) {
        return new SubscriptionServiceFactory(cacheProvider, dataProvider, jsonMapperProvider, loggerFactoryProvider);
    }

    /**
     * Lets callers that already hold the four values build a service without going through
     * providers.
     */
    public static SubscriptionService newInstance(
            SubscriptionCache cache,
            WelritecHttpClient data,
            JsonConverter jsonMapper,
            WelritecLoggerFactory loggerFactory) {
        return new SubscriptionService(cache, data, jsonMapper, loggerFactory);
    }
}
