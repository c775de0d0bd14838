/*
 * Creates WebClientImpl instances. createWebClient fetches an OkHttpClientFactory from the stored
 * provider on each call and hands it, with the config, to the WebClientImpl constructor.
 * ClientFactory calls this for every client it creates, and the static create and newInstance let
 * wiring code build the gateway or a client directly.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;

import inject.Provider2;
public final class WebClientGateway {
    public final Provider2 clientConfiguratorProvider;

    public WebClientGateway(Provider2 clientConfiguratorProvider) {
        this.clientConfiguratorProvider = clientConfiguratorProvider;
    }

    public WebClientImpl createWebClient(WebClientConfig webClientConfig) {
        return newInstance((OkHttpClientFactory) this.clientConfiguratorProvider.get(), webClientConfig);
    }

    public static WebClientImpl newInstance(OkHttpClientFactory okHttpClientFactory, WebClientConfig webClientConfig) {
        return new WebClientImpl(okHttpClientFactory, webClientConfig);
    }

    public static WebClientGateway create(Provider2 clientConfiguratorProvider) {
        return new WebClientGateway(clientConfiguratorProvider);
    }
}
