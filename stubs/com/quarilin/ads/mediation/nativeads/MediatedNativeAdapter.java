// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// the Yandex maticoo and Vungle mediation adapters use.
package com.quarilin.ads.mediation.nativeads;

import android.content.Context;

import com.quarilin.ads.mediation.base.MediatedAdapterInfo;
import com.quarilin.ads.mediation.base.model.MediatedAdObject;

import java.util.Map;

/** Base of a mediated native adapter. */
public abstract class MediatedNativeAdapter {
    public MediatedAdObject getAdObject() {
        return null;
    }

    public MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder().build();
    }

    public abstract void loadAd(Context context, MediatedNativeAdapterListener listener,
                                Map<String, ? extends Object> localExtras, Map<String, String> serverExtras);
}
