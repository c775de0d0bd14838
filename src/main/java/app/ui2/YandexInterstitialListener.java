/*
 * Handles Yandex interstitial events for an AdManager: clicks and shows are tracked as analytics
 * events, a failed show is only logged, and dismissal releases the owner's ad and loads another.
 */
package app.ui2;

import com.obnevo.cyviza.Game;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import app.log.DebugLog;

public final class YandexInterstitialListener implements InterstitialAdEventListener {
    public final AdManager owner;

    public YandexInterstitialListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        Game.trackEvent("Реклама_Клик", "Yandex", "Клик");
    }

    /**
     * Detaching before dropping the reference keeps the finished ad from calling this listener
     * again.
     */
    @Override
    public final void onAdDismissed() {
        if (this.owner.yandexInterstitial != null) {
            this.owner.yandexInterstitial.setAdEventListener(null);
        }
        this.owner.yandexInterstitial = null;
        this.owner.loadYandexInterstitial();
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        DebugLog.logInfoTagged("CYVIZA", "showLoadedYandexAd: onAdFailedToShow, " + adError.getDescription());
    }

    @Override
    public final void onAdImpression(ImpressionData arg1) {

    }

    @Override
    public final void onAdShown() {
        Game.trackEvent("Реклама", "Yandex", "Показ");
        DebugLog.logInfoTagged("CYVIZA", "showLoadedYandexAd: onAdShown");
        // AdManager's static onAdDismissed runs here, at show time; the owner's interstitial is
        // released and reloaded only in this listener's own onAdDismissed.
        AdManager.onAdDismissed(this.owner);
    }
}
