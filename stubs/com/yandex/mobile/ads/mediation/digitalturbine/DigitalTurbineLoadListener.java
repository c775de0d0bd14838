// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

/** Told when the SDK start for a load finishes. */
public class DigitalTurbineLoadListener {
    public DigitalTurbineLoadListener(DigitalTurbineSpotHolder holder, DigitalTurbineLoadRequest request,
                                      RewardedLoadHolder tracker) {
    }
}
