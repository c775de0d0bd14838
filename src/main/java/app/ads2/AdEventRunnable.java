package app.ads2;

import com.yandex.mobile.ads.mediation.chartboost.j;

import adevents.CacheError;
import adevents.CacheEvent;
import adevents.ShowError;
import adevents.ShowEvent;
import ads.AdUnit;

/**
 * Posts a fixed load or show outcome for one ad to the listener.
 */
public final class AdEventRunnable implements Runnable {
    public final j listener;
    public final AdUnit ad;
    public final int eventType;

    public AdEventRunnable(j listener, AdUnit ad, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            // 0 reports a load with error code 5 and 1 reports a show with code 2. Any other value
            // reports a show with code 6.
            case 0: {
                CacheEvent loadedEvent = new CacheEvent(this.ad);
                CacheError error = new CacheError(5);
                this.listener.onAdLoaded(loadedEvent, error);
                return;
            }
            case 1: {
                AdUnit shownAd = this.ad;
                ShowEvent showEvent = new ShowEvent(shownAd);
                ShowError showError = new ShowError(2);
                this.listener.onAdShown(showEvent, showError);
                return;
            }
            default: {
                AdUnit shownAd = this.ad;
                ShowEvent showEvent = new ShowEvent(shownAd);
                ShowError showError = new ShowError(6);
                this.listener.onAdShown(showEvent, showError);
                return;
            }
        }
    }
}
