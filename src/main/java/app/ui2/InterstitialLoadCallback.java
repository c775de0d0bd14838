/*
 * Handles interstitial load results from the Google Mobile Ads SDK for three kinds of owner,
 * chosen by kind: 0 for an AdManager, 1 for a RewardedAdSlot, and any other value for an
 * InterstitialAdSlot. For kind 0 a failure is logged and, only when AdManager.adMode is 19, the
 * next placement is tried; a loaded ad is shown at once on Game.instance. For the slot kinds a
 * failure passes its code and text to the slot's loadListener, and a loaded ad is wired to the
 * slot's contentCallback, stored in adHolder, and reported to the listener and the optional
 * delegate.
 */
package app.ui2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obnevo.cyviza.Game;

import app.ads.interstitial.InterstitialAdSlot;
import app.ads.rewarded.RewardedAdSlot;
import app.ads.interstitial.InterstitialAdSlot.TypedDelegate;
import app.log.DebugLog;
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * Cast to AdManager, RewardedAdSlot or InterstitialAdSlot according to kind.
     */
    public final Object target;


    public InterstitialLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                StringBuilder message = new StringBuilder("Admobfull failed to load: ");
                // Only this branch checks the error for null and writes "null" in its place; the
                // other branches read getCode() straight away.
                message.append(loadAdError != null ? loadAdError.toString() : "null");
                DebugLog.logInfoTagged("CYVIZA", message.toString());
                // With any other adMode, a failure is only logged and no further load is
                // attempted.
                if (AdManager.adMode == 19) {
                    ((AdManager) target).tryNextPlacement();
                    return;
                }
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                ((RewardedAdSlot) target).loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialAdSlot) target).loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd loadedAd) {
        switch (this.kind) {
            case 0:
                InterstitialAd interstitialAd = loadedAd;
                super.onAdLoaded(interstitialAd);
                // The ad is shown as soon as it loads and is not kept anywhere, and
                // AdManager.onAdDismissed runs right after show() returns.
                interstitialAd.show(Game.instance);
                AdManager.onAdDismissed((AdManager) this.target);
                DebugLog.logInfo("Admobfull: onLoad");
                return;
            case 1:
                InterstitialAd rewardedSlotAd = loadedAd;
                super.onAdLoaded(rewardedSlotAd);
                RewardedAdSlot rewardedAdSlot = (RewardedAdSlot) this.target;
                // The listener is told before the ad is stored, so it still sees the old
                // adHolder.ad; the delegate below runs after the store and sees the new ad.
                rewardedAdSlot.loadListener.onAdLoaded();
                // Setting the content callback before storing the ad means any later show reports
                // its full-screen events to the slot.
                rewardedSlotAd.setFullScreenContentCallback(rewardedAdSlot.contentCallback);
                rewardedAdSlot.adHolder.ad = rewardedSlotAd;
                TypedDelegate typedDelegate = rewardedAdSlot.delegate;
                // The delegate is optional; when it is null, a successful load only updates the
                // listener and the holder.
                if (typedDelegate != null) {
                    typedDelegate.notifyLoaded();
                    return;
                }
                return;
            default:
                InterstitialAd interstitialSlotAd = loadedAd;
                super.onAdLoaded(interstitialSlotAd);
                InterstitialAdSlot interstitialAdSlot = (InterstitialAdSlot) this.target;
                interstitialAdSlot.loadListener.onAdLoaded();
                interstitialSlotAd.setFullScreenContentCallback(interstitialAdSlot.contentCallback);
                interstitialAdSlot.adHolder.ad = interstitialSlotAd;
                TypedDelegate slotDelegate = interstitialAdSlot.delegate;
                if (slotDelegate != null) {
                    slotDelegate.notifyLoaded();
                    return;
                }
                return;
        }
    }
}
