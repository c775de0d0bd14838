// Stand-in for the Yandex Mobile Ads Chartboost adapter internals (not served by any registry): only what the
// adapter's BannerAdListener2 calls.
package com.yandex.mobile.ads.mediation.chartboost;

import android.view.View;

import com.quarilin.ads.mediation.banner.MediatedBannerAdapter.MediatedBannerAdapterListener;

/** Forwards banner events to the host's listener. */
public final class BannerCallback {
    public final MediatedBannerAdapterListener listener;
    public final ErrorMapper errorMapper;

    public BannerCallback(MediatedBannerAdapterListener listener, ErrorMapper errorMapper) {
        this.listener = listener;
        this.errorMapper = errorMapper;
    }

    public void notifyLoaded(View view) {
        listener.onAdLoaded(view);
    }

    public void notifyLoadFailed(int error, String message) {
        listener.onAdFailedToLoad(errorMapper.createError(error, message));
    }

    public void notifyClicked() {
        listener.onAdClicked();
    }

    public void notifyLeftApplication() {
        listener.onAdLeftApplication();
    }
}
