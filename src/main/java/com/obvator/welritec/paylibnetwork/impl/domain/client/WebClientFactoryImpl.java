/*
 * Public WebClientFactory entry point. create forwards the config to the injected
 * WebClientCreator; when that is ClientFactory, the call reaches WebClientGateway and the
 * WebClientImpl it builds is returned here as a WebClient.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClient;
import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;
import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientFactory;

public final class WebClientFactoryImpl implements WebClientFactory {
    public final WebClientCreator clientFactory;

    public WebClientFactoryImpl(WebClientCreator webClientCreator) {
        this.clientFactory = webClientCreator;
    }

    @Override // com.obvator.welritec.paylibnetwork.api.domain.client.WebClientFactory
    public WebClient create(WebClientConfig webClientConfig) {
        return this.clientFactory.create(webClientConfig);
    }
}
