// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

/** Starts the Fyber SDK and loads ads; the stand-in loads none. */
public class DigitalTurbineSdkClient {
    public void load(Context context, String appId, DigitalTurbineLoadListener listener) {
    }
}
