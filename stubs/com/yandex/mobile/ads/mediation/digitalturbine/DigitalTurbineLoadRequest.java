// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

/** What one rewarded load asks for. */
public class DigitalTurbineLoadRequest {
    public DigitalTurbineLoadRequest(Context context, String appId, String slotId, String bidId) {
    }
}
