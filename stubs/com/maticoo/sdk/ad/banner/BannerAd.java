// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached. A banner load ends as "no fill".
package com.maticoo.sdk.ad.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.maticoo.sdk.ad.utils.error.Error;

/** A Maticoo banner view. */
public class BannerAd extends FrameLayout {
    private final String placementId;
    private BannerAdListener listener;

    public BannerAd(Context context) {
        this(context, null);
    }

    public BannerAd(Context context, BannerAdOptions options) {
        super(context);
        placementId = options == null ? null : options.placementId;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** No ad server is reached: the listener hears "no fill". */
    public void loadAd() {
        if (listener != null) {
            listener.onBannerAdFailed(placementId, Error.noFill());
        }
    }

    public void destroy() {
        listener = null;
    }
}
