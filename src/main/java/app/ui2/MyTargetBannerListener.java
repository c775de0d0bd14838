/*
 * Relays myTarget banner callbacks into AdManager. A click records the time, clears the pause and
 * lock flags, sets resumeGuard and posts work to the UI thread. A show, or a load while a banner
 * exists, goes through AdManager.onAdDismissed.
 */
package app.ui2;

import com.my.target.ads.MyTargetView;
import com.my.target.common.models.IAdLoadingError;
import com.obnevo.cyviza.Game;

public final class MyTargetBannerListener implements MyTargetView.MyTargetViewListener {
    public final AdManager adManager;

    public MyTargetBannerListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onClick(MyTargetView myTargetView) {
        Game.trackEvent("Реклама", "Мейл РУ", "Баннер");
        AdManager.lastResumeTime = System.currentTimeMillis();
        AdManager.adsPaused = false;
        AdManager.interstitialLocked = false;
        AdManager.resumeGuard = true;
        Game.instance.runOnUiThread(new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2(adManager));
    }

    @Override
    public final void onLoad(MyTargetView myTargetView) {
        if (AdManager.myTargetBanner != null) {
            AdManager.onAdDismissed(this.adManager);
        }
    }

    @Override
    public final void onNoAd(IAdLoadingError iAdLoadingError, MyTargetView myTargetView) {
        // A failure only advances the placement while adMode is still 25, so a report arriving
        // after rotation has moved on leaves the current network alone.
        if (AdManager.adMode == 25) {
            this.adManager.tryNextPlacement();
        }
    }

    @Override
    public final void onShow(MyTargetView myTargetView) {
        AdManager.onAdDismissed(this.adManager);
    }
}
