// Stand-in for the Yandex Mobile Ads Digital Turbine adapter internals (not served by any registry):
// only the members that the adapter files in this package use.
package com.yandex.mobile.ads.mediation.digitalturbine;

import android.content.Context;

/** Loads banners; the stand-in loads none. */
public class DigitalTurbineBannerLoader {
    public final DigitalTurbineErrors errors = new DigitalTurbineErrors();

    public static void _access$load(DigitalTurbineBannerLoader loader, Context context, DigitalTurbineAdConfig config,
                                    String bidId, DigitalTurbineBannerListener listener) {
    }
}
