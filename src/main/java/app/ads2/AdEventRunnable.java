/*
 * Delivers one ad event to an AdCallback when run, so the delivery can be posted to another
 * thread. An eventType of 0 calls onAdLoaded with a LoadError of code 5, 1 calls onAdShown with a
 * ShowError of code 2, and any other value calls onAdShown with a ShowError of code 6.
 */
package app.ads2;

import adevents.LoadError;
import adevents.LoadedEvent;
import adevents.ShowError;
import adevents.ShownEvent;
import ads.Ad;
import callbacks.AdCallback;

public final class AdEventRunnable implements Runnable {
    public final AdCallback listener;
    public final Ad ad;
    /**
     * Only 0 and 1 are matched explicitly, so every other value, negatives included, takes the
     * default show branch.
     */
    public final int eventType;

    public AdEventRunnable(AdCallback listener, Ad ad, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0: {
                LoadedEvent loadedEvent = new LoadedEvent(this.ad);
                LoadError error = new LoadError(5);
                this.listener.onAdLoaded(loadedEvent, error);
                return;
            }
            case 1: {
                Ad shownAd = this.ad;
                ShownEvent showEvent = new ShownEvent(shownAd);
                ShowError showError = new ShowError(2);
                this.listener.onAdShown(showEvent, showError);
                return;
            }
            default: {
                Ad shownAd = this.ad;
                ShownEvent showEvent = new ShownEvent(shownAd);
                ShowError showError = new ShowError(6);
                this.listener.onAdShown(showEvent, showError);
                return;
            }
        }
    }
}
