// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex Digital Turbine, Chartboost and LevelPlay mediation adapters use.
package com.quarilin.ads.mediation.rewarded;

import android.app.Activity;
import android.content.Context;

import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;

import java.util.Map;

/** Base of a mediated rewarded adapter. */
public abstract class MediatedRewardedAdapter {
    public MediatedAdObject getAdObject() {
        return null;
    }

    public boolean getShouldTrackImpressionAutomatically() {
        return true;
    }

    public abstract MediatedAdapterInfo getAdapterInfo();

    public abstract boolean isLoaded();

    public abstract void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener,
                                        Map<String, ? extends Object> extras, Map<String, String> params);

    public abstract void showRewardedAd(Activity activity);

    public abstract void onInvalidate();
}
