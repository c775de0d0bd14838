/*
 * Value object that pairs a host pattern with a certificate hash and precomputes the pin string
 * OkHttp expects.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning;

public final class CertificatePin implements Pin {
    public final String pattern;
    public final String hash;
    public final String pin;

    public CertificatePin(String pattern, String hash) {
        this.pattern = pattern;
        this.hash = hash;
        // The hash gets the SHA-256 scheme prefix, so the hash "abc=" becomes the pin
        // "sha256/abc=". The pin is built once here, and getPin returns it unchanged.
        this.pin = "sha256/" + getHash();
    }

    public String getHash() {
        return this.hash;
    }

    @Override // com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning.Pin
    public String getPattern() {
        return this.pattern;
    }

    @Override // com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning.Pin
    public String getPin() {
        return this.pin;
    }
}
