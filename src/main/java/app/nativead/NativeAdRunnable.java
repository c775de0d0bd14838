/*
 * Wraps a LevelPlayNativeAd and its AdInfo so that one of two static LevelPlayNativeAd calls can
 * be handed off and run later as a Runnable.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdRunnable implements Runnable {

  // Selects which LevelPlayNativeAd callback is forwarded
  public final int action;
  public final LevelPlayNativeAd ad;
  public final AdInfo info;

  public NativeAdRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
    this.action = i;
    this.ad = levelPlayNativeAd;
    this.info = adInfo;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Only 0 selects d; every other value runs f.
    switch (this.action) {
      case 0:
        LevelPlayNativeAd.d(this.ad, this.info);
        break;
      default:
        LevelPlayNativeAd.f(this.ad, this.info);
        break;
    }
  }
}
