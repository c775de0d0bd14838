/*
 * Groups a CallbackRegistry with a MaticooBannerHolder; both fields are final.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class MaticooAdPair {
    public final CallbackRegistry adapter;
    public final MaticooBannerHolder holder;

    public MaticooAdPair(CallbackRegistry adapter, MaticooBannerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
