/*
 * Supplies CardsNetworkClientImpl objects. Five providers are stored, and each get() pulls a path
 * builder, HTTP client, device info provider, JSON converter and logger factory from them, then
 * passes them through newInstance to the client constructor. create is a static shortcut to the
 * constructor.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.cards;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.impl.domain.info.DeviceInfoProvider;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient;
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter;

public final class CardsServiceFactory implements ProviderFactory {
    public final Provider2 apiProvider;
    public final Provider2 cardsPathProvider;
    public final Provider2 infoProvider;
    public final Provider2 jsonConverterProvider;
    public final Provider2 loggerFactoryProvider;

    /**
     * Argument order differs from field order: the first provider feeds cardsPathProvider and the
     * second feeds apiProvider. Callers must pass them as path builder, HTTP client, device info,
     * JSON converter, logger factory.
     */
    public CardsServiceFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5) {
        this.cardsPathProvider = provider;
        this.apiProvider = provider2;
        this.infoProvider = provider3;
        this.jsonConverterProvider = provider4;
        this.loggerFactoryProvider = provider5;
    }

    @Override
    public CardsNetworkClientImpl get() {
        // The providers are read afresh on every call, in this argument order.
        return newInstance((CardsPathBuilder) this.cardsPathProvider.get(), (WelritecHttpClient) this.apiProvider.get(), (DeviceInfoProvider) this.infoProvider.get(), (JsonConverter) this.jsonConverterProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static CardsServiceFactory create(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5) {
        return new CardsServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static CardsNetworkClientImpl newInstance(CardsPathBuilder cardsPathBuilder, WelritecHttpClient welritecHttpClient, DeviceInfoProvider deviceInfoProvider, JsonConverter jsonConverter, WelritecLoggerFactory welritecLoggerFactory) {
        return new CardsNetworkClientImpl(cardsPathBuilder, welritecHttpClient, deviceInfoProvider, jsonConverter, welritecLoggerFactory);
    }
}
