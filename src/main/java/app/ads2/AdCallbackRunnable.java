/*
 * Runnable that delivers one ad event to a listener. The three-argument constructor sets up a
 * dismiss event (type 0) and the four-argument one a reward event (type 1). run() calls the
 * listener only when it is an instance of the matching listener type and the ad is non-null;
 * otherwise it does nothing.
 */
package app.ads2;

import ads.Ad;
import callbacks.AdCallback;
import callbacks.DismissibleAdListener;
import events.DismissEvent;
import events.RewardEvent;

public final class AdCallbackRunnable implements Runnable {
    public final Ad callback;
    public final AdCallback listener;
    public final int type;

    /**
     * The String argument is not stored.
     */
    public AdCallbackRunnable(String str, Ad ad, AdCallback adListener) {
        this.type = 0;
        this.listener = adListener;
        this.callback = ad;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdCallback dismissListener = this.listener;
                if (dismissListener != null && (dismissListener instanceof DismissibleAdListener) && this.callback != null) {
                    ((DismissibleAdListener) dismissListener).onAdDismiss(new DismissEvent());
                    return;
                }
                return;
            default:
                AdCallback rewardListener = this.listener;
                Ad ad = this.callback;
                // Any type other than 0 is handled as the reward case, which needs the reward
                // listener class cast below rather than DismissibleAdListener.
                if (rewardListener != null && (rewardListener instanceof com.yandex.mobile.ads.mediation.chartboost.t_2) && ad != null) {
                    ((com.yandex.mobile.ads.mediation.chartboost.t_2) rewardListener).onRewardEarned(new RewardEvent());
                    return;
                }
                return;
        }
    }

    public AdCallbackRunnable(AdCallback adListener, Ad ad, String str, int i) {
        this.type = 1;
        this.listener = adListener;
        this.callback = ad;
    }
}
