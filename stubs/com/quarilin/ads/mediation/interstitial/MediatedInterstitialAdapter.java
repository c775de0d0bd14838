// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo and Chartboost mediation adapters use.
package com.quarilin.ads.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;
import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;

import java.util.Map;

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

        default void onAdImpression() {
        }
    }

    /** The host's calls; an adapter overrides them (no-ops here, as some adapters keep their own). */
    public MediatedAdObject getAdObject() {
        return null;
    }

    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder().build();
    }

    public void loadInterstitial(Context context, MediatedInterstitialAdapterListener listener,
                                 Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
    }

    public void showInterstitial(Activity activity) {
    }

    public void onInvalidate() {
    }
}
