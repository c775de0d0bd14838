// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the app's ad callback that a reward is reported to.
package callback;

public interface ClickCallback {
    void onRewardEarned(event.AdEvent event, String adId, int reward);
}
