// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo mediation adapter uses.
package com.quarilin.ads.mediation.banner;

import android.content.Context;
import android.view.View;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;

import java.util.Map;

/** Base of a mediated banner adapter. */
public abstract class MediatedBannerAdapter {
    /** Told when a banner loads, or fails to. */
    public interface MediatedBannerAdapterListener {
        void onAdLoaded(View view);

        void onAdFailedToLoad(MediatedAdRequestError error);

        void onAdImpression();

        void onAdClicked();

        void onAdLeftApplication();
    }

    public abstract MediatedAdObject getAdObject();

    public abstract MediatedAdapterInfo getAdapterInfo();

    public abstract void loadBanner(Context context, MediatedBannerAdapterListener listener,
                                    Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);

    public abstract void onInvalidate();
}
