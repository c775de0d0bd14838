// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.nativead;

/** Native ad settings: the listener a load reports to. */
public class NativeAdOptions {
    final NativeAdListener loadListener;

    NativeAdOptions(NativeAdListener loadListener) {
        this.loadListener = loadListener;
    }

    public static class Builder {
        private NativeAdListener loadListener;

        public Builder setLoadListener(NativeAdListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(loadListener);
        }
    }
}
