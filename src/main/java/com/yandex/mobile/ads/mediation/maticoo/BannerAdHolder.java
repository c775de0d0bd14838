/*
 * Holds one SDK banner ad in a public final field, exposed as a MaticooBannerSource.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.ad.banner.BannerAd;

public final class BannerAdHolder implements MaticooBannerSource {
    public final BannerAd bannerAd;

    public BannerAdHolder(BannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }
}
