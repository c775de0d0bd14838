// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.interstitial;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Base of a mediated interstitial adapter. */
public abstract class MediatedInterstitialAdapter {
    /** Told when an interstitial loads, or fails to. */
    public interface MediatedInterstitialAdapterListener {
        void onInterstitialLoaded();

        void onInterstitialFailedToLoad(MediatedAdRequestError error);
    }
}
