// Stand-in for the Yandex Mobile Ads SDK (outside ad service): only the members the game's ad code
// (app.ui2.AdManager and its listeners) calls.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {
    public final String adUnitId;

    AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
