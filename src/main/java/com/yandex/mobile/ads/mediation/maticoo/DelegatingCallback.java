/*
 * Keeps a reference to another AdCallback in a public final field.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class DelegatingCallback implements AdCallback {

    public final AdCallback delegate;

    public DelegatingCallback(AdCallback delegate) {
        this.delegate = delegate;
    }
}
