/*
 * Builds one OkHttpClient per WebClientConfig, choosing the TLS setup from that config before
 * building.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import com.obvator.welritec.paylibnetwork.api.domain.client.WebClientConfig;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    public final ClientSecurityConfigurator securityConfigurator;

    public OkHttpClientFactory(ClientSecurityConfigurator clientSecurityConfigurator) {
        this.securityConfigurator = clientSecurityConfigurator;
    }

    public final OkHttpClient createOkHttpClient(WebClientConfig webClientConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        boolean isSslDisabled = SslConfigChecker.isSslDisabled(webClientConfig);
        ClientSecurityConfigurator clientSecurityConfigurator = this.securityConfigurator;
        // A config whose extra params set disableSsl to true gets the default-trust setup with no
        // pins. Every other config, including one with no extra params, gets pinning.
        if (isSslDisabled) {
            clientSecurityConfigurator.applyTrustAll(builder);
        } else {
            // The returned builder can be ignored because OkHttp builder methods change this same
            // builder in place.
            clientSecurityConfigurator.applyPinning(builder);
        }
        return builder.build();
    }
}
