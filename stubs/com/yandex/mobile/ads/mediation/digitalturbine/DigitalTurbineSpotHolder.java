// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

/** The ad spot of one load, with its listener holder. */
public class DigitalTurbineSpotHolder {
    public InneractiveAdSpot spot;
    public Object loadHolder;

    public DigitalTurbineSpotHolder(DigitalTurbineSdkClient client) {
    }
}
