package com.obvator.welritec.paylibpayment.impl.domain.network.cards;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.impl.domain.info.DeviceInfoProvider;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient;
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter;

public final class CardsServiceFactory implements eh.d {
    public final ij.a_2 apiProvider;
    public final ij.a_2 cardsPathProvider;
    public final ij.a_2 infoProvider;
    public final ij.a_2 jsonConverterProvider;
    public final ij.a_2 loggerFactoryProvider;

    public CardsServiceFactory(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3, ij.a_2 provider4, ij.a_2 provider5) {
        this.cardsPathProvider = provider;
        this.apiProvider = provider2;
        this.infoProvider = provider3;
        this.jsonConverterProvider = provider4;
        this.loggerFactoryProvider = provider5;
    }

    @Override
    public CardsService get() {
        return newInstance((CardsPathBuilder) this.cardsPathProvider.get(), (WelritecHttpClient) this.apiProvider.get(), (DeviceInfoProvider) this.infoProvider.get(), (JsonConverter) this.jsonConverterProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static CardsServiceFactory create(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3, ij.a_2 provider4, ij.a_2 provider5) {
        return new CardsServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static CardsService newInstance(CardsPathBuilder cardsPathBuilder, WelritecHttpClient welritecHttpClient, DeviceInfoProvider deviceInfoProvider, JsonConverter jsonConverter, WelritecLoggerFactory welritecLoggerFactory) {
        return new CardsService(cardsPathBuilder, welritecHttpClient, deviceInfoProvider, jsonConverter, welritecLoggerFactory);
    }
}
