// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): posts the reward of a rewarded impression to the app's callback.
package app.ads2;

import callback.ClickCallback;
import event.AdEvent;

public class RewardCallbackTask implements Runnable {
    public final ClickCallback callback;
    public final AdEvent event;
    public final String adId;
    public final int reward;

    public RewardCallbackTask(ClickCallback callback, AdEvent event, String adId, int reward) {
        this.callback = callback;
        this.event = event;
        this.adId = adId;
        this.reward = reward;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onRewardEarned(event, adId, reward);
        }
    }
}
