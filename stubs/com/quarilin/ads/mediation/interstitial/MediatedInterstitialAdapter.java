// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.interstitial;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Base of a mediated interstitial adapter. */
public abstract class MediatedInterstitialAdapter {
    /** Told of an interstitial's load, display and clicks. */
    public interface MediatedInterstitialAdapterListener {
        void onInterstitialLoaded();

        void onInterstitialFailedToLoad(MediatedAdRequestError error);

        void onInterstitialShown();

        void onInterstitialClicked();

        void onInterstitialLeftApplication();

        void onInterstitialDismissed();
    }
}
