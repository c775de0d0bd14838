/*
 * Receives interstitial callbacks for one AdManager. A load marks the ad as pending. A display
 * clears that mark and starts loading the next interstitial. A missing ad or a failed show moves
 * to the next placement only while adMode is 35. Clicks are tracked together with the owner's
 * pending placement.
 */
package app.ui2;

import com.my.target.ads.InterstitialAd;
import com.my.target.common.models.IAdLoadingError;
import app.log.DebugLog;
import com.obnevo.cyviza.Game;

public final class MailRuAdListener implements InterstitialAd.InterstitialAdListener {

    public final AdManager owner;

    public MailRuAdListener(AdManager adManager) {
        this.owner = adManager;
    }

    @Override
    public final void onClick(InterstitialAd mySmartTargetAd) {
        Game.trackEvent("Реклама_Клик", "Mail.RU Fullscreen", "Клик");
        Game.trackEvent("ad_placement_click", "" + owner.pendingPlacement, "Клик");
    }

    @Override
    public final void onDismiss(InterstitialAd mySmartTargetAd) {
    }

    @Override
    public final void onDisplay(InterstitialAd mySmartTargetAd) {
        AdManager adManager = owner;
        AdManager.onAdDismissed(adManager);
        // pending is cleared before load() is called, so only a later onLoad for the new ad sets
        // it again.
        adManager.pending = false;
        adManager.interstitial.load();
    }

    @Override
    public final void onFailedToShow(InterstitialAd mySmartTargetAd) {
        if (AdManager.adMode == 35) {
            owner.tryNextPlacement();
        }
    }

    @Override
    public final void onLoad(InterstitialAd mySmartTargetAd) {
        DebugLog.logInfo("Mail.RU onLoad: " + mySmartTargetAd);
        owner.pending = true;
    }

    @Override
    public final void onNoAd(IAdLoadingError iAdLoadingError, InterstitialAd mySmartTargetAd) {
        DebugLog.logInfo("Mail.RU onNoAd: ");
        if (AdManager.adMode == 35) {
            owner.tryNextPlacement();
        }
    }

    @Override
    public final void onVideoCompleted(InterstitialAd mySmartTargetAd) {
    }
}
