// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.banner;

/** Banner settings: the placement; closing and refreshing are not modelled. */
public class BannerAdOptions {
    final String placementId;

    BannerAdOptions(String placementId) {
        this.placementId = placementId;
    }

    public static class Builder {
        private final String placementId;

        public Builder(String placementId) {
            this.placementId = placementId;
        }

        public Builder setCanCloseAd(boolean canClose) {
            return this;
        }

        public Builder setAutoRefresh(boolean autoRefresh) {
            return this;
        }

        public BannerAdOptions build() {
            return new BannerAdOptions(placementId);
        }
    }
}
