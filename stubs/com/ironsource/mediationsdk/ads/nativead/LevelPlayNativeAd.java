// Stand-in for the IronSource LevelPlay SDK (not served by any registry): only the members that
// app.ui2.DispatchTask (kind 7) uses.
package com.ironsource.mediationsdk.ads.nativead;

/** A native ad; c(ad) releases it on the UI thread. */
public class LevelPlayNativeAd {
    public boolean destroyed;

    public static void c(LevelPlayNativeAd ad) {
        ad.destroyed = true;
    }
}
