// Stand-in for the Yandex Mobile Ads mediation adapter for AdMob (outside ad code, not bundled): only
// the members app.ui2.InterstitialLoadCallback reads for its slot kinds (1 and 2).
package app.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdSlot {
    /** Told when the mediated ad loaded or failed. */
    public interface LoadListener {
        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);
    }

    /** Holds the loaded ad. */
    public static class AdHolder {
        public InterstitialAd ad;
    }

    /** Told once the loaded ad is held. */
    public interface TypedDelegate {
        void notifyLoaded();
    }

    public LoadListener loadListener;
    public FullScreenContentCallback contentCallback;
    public final AdHolder adHolder = new AdHolder();
    public TypedDelegate delegate;
}
