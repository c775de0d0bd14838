/*
 * Forwards key callbacks to the mediation banner adapter listener. A cleared key reports the
 * loaded banner, and a key error reports a load failure with the given error.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.quarilin.ads.mediation.banner.MediatedBannerAdapter;
import com.quarilin.ads.mediation.base.MediatedAdRequestError;

public final class MaticooBannerListener2 implements CallbackListener {
    public final MaticooBannerSource source;
    public final MediatedBannerAdapter.MediatedBannerAdapterListener adapterListener;

    public MaticooBannerListener2(MaticooBannerSource source, MediatedBannerAdapter.MediatedBannerAdapterListener adapterListener) {
        this.source = source;
        this.adapterListener = adapterListener;
    }

    @Override
    public void onKeyCleared(String str) {
        // Requires source to be a BannerAdHolder, since any other MaticooBannerSource throws
        // ClassCastException here. The key string is ignored.
        adapterListener.onAdLoaded(((BannerAdHolder) source).bannerAd);
    }

    @Override
    public void onKeyError(String str, MediatedAdRequestError mediatedAdRequestError) {
        adapterListener.onAdFailedToLoad(mediatedAdRequestError);
    }
}
