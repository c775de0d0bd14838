// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.banner;

import android.view.View;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

/** Base of a mediated banner adapter. */
public abstract class MediatedBannerAdapter {
    /** Told when a banner loads, or fails to. */
    public interface MediatedBannerAdapterListener {
        void onAdLoaded(View view);

        void onAdFailedToLoad(MediatedAdRequestError error);
    }
}
