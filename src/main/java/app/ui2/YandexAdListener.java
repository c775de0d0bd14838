/*
 * Receives load results for rewarded and interstitial ads from the Yandex Mobile Ads SDK and
 * records them on the AdManager it was built with. Which onAdLoaded overload runs depends on the
 * ad type, and each stores the ad in its own AdManager field. On failure, kind 0 only logs. Any
 * other kind logs the error with AdManager.adMode, then either advances placementIndex with
 * wraparound before retrying when adMode is 42, or retries at once when it is 43.
 */
package app.ui2;

import com.obnevo.cyviza.Game;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

import app.log.DebugLog;
import ui.Disposables;
public final class YandexAdListener implements RewardedAdLoadListener, InterstitialAdLoadListener {
    /**
     * Used only on failure; 0 is the rewarded path and any other value is the interstitial path.
     */
    public final int kind;
    public final AdManager adManager;

    public YandexAdListener(AdManager adManager, int kind) {
        this.kind = kind;
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        switch (this.kind) {
            case 0:
                Disposables disposables = Game.disposables;
                DebugLog.logInfoTagged("CYVIZA", "Yandex Rewarded failed: " + adRequestError.getDescription());
                return;
            default:
                DebugLog.logInfoTagged("CYVIZA", "Yandex Ad Failed: " + adRequestError.getDescription() + ", useAdNetwork:" + AdManager.adMode);
                int adMode = AdManager.adMode;
                AdManager adManager = this.adManager;
                if (adMode == 42) {
                    // The index wraps to 0 once it reaches placementKeys.length: with three keys,
                    // index 2 moves to 3 and is reset to 0.
                    int nextIndex = adManager.placementIndex + 1;
                    adManager.placementIndex = nextIndex;
                    adManager.placementIndex = nextIndex >= adManager.placementKeys.length ? 0 : nextIndex;
                    adManager.tryNextPlacement();
                    return;
                }
                if (adMode == 43) {
                    // Mode 43 retries without changing placementIndex; any other mode stops after
                    // logging.
                    adManager.tryNextPlacement();
                    return;
                }
                return;
        }
    }

    @Override // com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
    public void onAdLoaded(RewardedAd rewardedAd) {
        AdManager adManager = this.adManager;
        adManager.rewardedAd = rewardedAd;
        DebugLog.logInfoTagged("CYVIZA", "Yandex Rewarded onAdLoaded ");
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager adManager = this.adManager;
        // Likewise replaces any stored interstitial; nothing here shows the ad.
        adManager.yandexInterstitial = interstitialAd;
        DebugLog.logInfoTagged("CYVIZA", "Yandex Ad Load Successfully");
    }
}
