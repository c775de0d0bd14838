// Stand-in for the Yandex Mobile Ads mediation adapter for AdMob (outside ad code, not bundled): only
// the members app.ui2.InterstitialLoadCallback reads for its slot kinds (1 and 2).
package app.ads.rewarded;

import app.ads.interstitial.InterstitialAdSlot;

import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAdSlot {
    public InterstitialAdSlot.LoadListener loadListener;
    public FullScreenContentCallback contentCallback;
    public final InterstitialAdSlot.AdHolder adHolder = new InterstitialAdSlot.AdHolder();
    public InterstitialAdSlot.TypedDelegate delegate;
}
