// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.quarilin.ads.mediation.interstitial.MediatedInterstitialAdapter;

/** The interstitial adapter's behaviour; the stand-in loads nothing. */
public class DigitalTurbineAdapterCore extends MediatedInterstitialAdapter {
}
