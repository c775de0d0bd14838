// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener;

/** Loads a bidder token; the stand-in has none to give. */
public class DigitalTurbineTokenLoader {
    public DigitalTurbineTokenLoader(DigitalTurbineSdkClient client) {
    }

    public void load(Context context, String appId, MediatedBidderTokenLoadListener listener) {
        listener.onBidderTokenFailedToLoad("no bidder token");
    }
}
