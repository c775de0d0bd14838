// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import com.quarilin.ads.mediation.banner.MediatedBannerAdapter;

/** Passes a banner load result on to the listener. */
public class DigitalTurbineBannerListener {
    public DigitalTurbineBannerListener(MediatedBannerAdapter.MediatedBannerAdapterListener listener,
                                        DigitalTurbineErrors errors) {
    }
}
