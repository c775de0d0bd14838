// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.rewarded;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Told when a rewarded ad loads, or fails to. */
public interface MediatedRewardedAdapterListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(MediatedAdRequestError error);
}
