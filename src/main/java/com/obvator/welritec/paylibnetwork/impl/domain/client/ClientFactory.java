/*
 * Adapts WebClientGateway to the WebClientCreator interface: create passes the config straight to
 * the gateway, which builds the WebClientImpl. newProvider wraps a single ClientFactory, built
 * around the given gateway, in an InstanceFactory for dependency injection.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;

import app.di.InstanceFactory;
import inject.Provider2;
public final class ClientFactory implements WebClientCreator {
    public final WebClientGateway gateway;

    public ClientFactory(WebClientGateway webClientGateway) {
        this.gateway = webClientGateway;
    }

    @Override // com.obvator.welritec.paylibnetwork.impl.domain.client.WebClientCreator
    public WebClientImpl create(WebClientConfig config) {
        return this.gateway.createWebClient(config);
    }

    public static Provider2 newProvider(WebClientGateway webClientGateway) {
        return InstanceFactory.of(new ClientFactory(webClientGateway));
    }
}
