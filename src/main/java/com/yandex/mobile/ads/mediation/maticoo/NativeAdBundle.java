/*
 * Bundles one loaded NativeAd with its loader, tracker, extras and two callback queues.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.nativead.NativeAd;

public final class NativeAdBundle {
    public final NativeAd nativeAd;
    public final AdUnitIds mediaLoader;
    public final Placeholder tracker;
    public final NativeAdExtras extras;
    public final DelegatingCallback iconQueue;
    public final DelegatingCallback imageQueue;

    public NativeAdBundle(NativeAdWrapper wrapper, NativeAd nativeAd, AdUnitIds mediaLoader, Placeholder tracker, NativeAdExtras extras) {
        this.nativeAd = nativeAd;
        this.mediaLoader = mediaLoader;
        this.tracker = tracker;
        this.extras = extras;
        // The icon and the image each get their own DelegatingCallback over a new empty
        // AdCallback, so the two never share a callback instance.
        this.iconQueue = new DelegatingCallback(new AdCallback() {});
        this.imageQueue = new DelegatingCallback(new AdCallback() {});
    }
}
