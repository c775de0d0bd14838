/*
 * Applies one of two TLS setups to an OkHttp builder. applyPinning delegates to
 * CertificatePinningConfigurator, which sets its own socket factory, trust manager and pinner.
 * applyTrustAll instead installs a TLS context built on the platform's default X509 trust manager
 * and attaches no pinner, so server chains are checked only against the system trust store.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import com.obvator.welritec.paylibnetwork.impl.domain.CertificatePinningConfigurator;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class ClientSecurityConfigurator {
    public final CertificatePinningConfigurator pinningConfigurator;

    public ClientSecurityConfigurator(CertificatePinningConfigurator certificatePinningConfigurator) {
        this.pinningConfigurator = certificatePinningConfigurator;
    }

    public final OkHttpClient.Builder applyPinning(OkHttpClient.Builder builder) {
        return this.pinningConfigurator.configureClient(builder);
    }

    public final void applyTrustAll(OkHttpClient.Builder builder) {
        try {
            X509TrustManager trustManager = defaultTrustManager();
            // Passing null key managers and a null random source leaves both to the provider's
            // defaults.
            SSLContext instance = SSLContext.getInstance("TLS");
            instance.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            builder.sslSocketFactory(socketFactory, trustManager);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static X509TrustManager defaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
