// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.nativeads;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Told of a native ad's load, impression and clicks. */
public interface MediatedNativeAdapterListener {
    void onContentAdLoaded(MediatedNativeAd ad);

    void onAdFailedToLoad(MediatedAdRequestError error);

    void onAdImpression();

    void onAdClicked();

    void onAdLeftApplication();
}
