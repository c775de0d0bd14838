// Stand-in for the IronSource LevelPlay SDK (not served by any registry): only the members that
// app.ui2.DispatchTask (kind 7) and app.nativead.NativeAdRunnable use.
package com.ironsource.mediationsdk.ads.nativead;

/** A native ad; c(ad) releases it on the UI thread. */
public class LevelPlayNativeAd {
    public boolean destroyed;

    public static void c(LevelPlayNativeAd ad) {
        ad.destroyed = true;
    }

    /** The ad's listener callbacks, run on the UI thread: d loaded, f failed or clicked (no listener in this build). */
    public static void d(LevelPlayNativeAd ad, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
    }

    public static void f(LevelPlayNativeAd ad, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
    }
}
