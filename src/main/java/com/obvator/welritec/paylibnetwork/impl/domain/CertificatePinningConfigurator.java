/*
 * Sets up OkHttp for pinned TLS connections. configureClient installs the socket factory and trust
 * manager held by the ConnectionEvent, then attaches a CertificatePinner that addPins fills from
 * every pin in PinnedCertificates. Both objects come in through the constructor and are read again
 * on each configureClient call.
 */
package com.obvator.welritec.paylibnetwork.impl.domain;

import com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning.Pin;
import com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning.PinnedCertificates;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class CertificatePinningConfigurator {
    public final PinnedCertificates pinnedCertificates;
    public final ConnectionEvent tlsSettings;

    public CertificatePinningConfigurator(PinnedCertificates pinnedCertificates, ConnectionEvent connectionEvent) {
        this.pinnedCertificates = pinnedCertificates;
        this.tlsSettings = connectionEvent;
    }

    public final OkHttpClient.Builder configureClient(OkHttpClient.Builder builder) {
        // Every pin goes into one fresh builder, and OkHttp collects several pins under the same
        // pattern. A host matching that pattern passes when any one of those pins matches a
        // certificate in its chain.
        CertificatePinner buildCertificatePinner = addPins(new CertificatePinner.Builder()).build();
        SSLSocketFactory socketFactory = this.tlsSettings.getSslContext().getSocketFactory();
        return builder.sslSocketFactory(socketFactory, this.tlsSettings.getTrustManager()).certificatePinner(buildCertificatePinner);
    }

    public final CertificatePinner.Builder addPins(CertificatePinner.Builder builder) {
        for (Pin pin : this.pinnedCertificates.getPins()) {
            builder = builder.add(pin.getPattern(), new String[]{pin.getPin()});
        }
        return builder;
    }
}
