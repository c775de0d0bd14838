package com.obvator.welritec.paylibpayment.impl.domain.network.bistro;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient;
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter;

public final class BistroServiceFactory implements eh.d {
    public final ij.a_2 apiProvider;
    public final ij.a_2 jsonConverterProvider;
    public final ij.a_2 loggerFactoryProvider;

    public BistroServiceFactory(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3) {
        this.apiProvider = provider;
        this.jsonConverterProvider = provider2;
        this.loggerFactoryProvider = provider3;
    }

    @Override
    public BistroService get() {
        return newInstance((WelritecHttpClient) this.apiProvider.get(), (JsonConverter) this.jsonConverterProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static BistroServiceFactory create(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3) {
        return new BistroServiceFactory(provider, provider2, provider3);
    }

    public static BistroService newInstance(WelritecHttpClient welritecHttpClient, JsonConverter jsonConverter, WelritecLoggerFactory welritecLoggerFactory) {
        return new BistroService(welritecHttpClient, jsonConverter, welritecLoggerFactory);
    }
}
