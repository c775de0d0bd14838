// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.VideoProgressTask): the video ad a player plays; its progress drives the impression's quartile events.
package app.ads2;

public class VideoAd {
    public final AbstractImpressionView view;
    public final AdEventPublisher eventPublisher = new AdEventPublisher();
    public final WebAdView webAd;
    public long duration;

    public VideoAd(AbstractImpressionView view, long duration) {
        this.view = view;
        this.webAd = view.webView;
        this.duration = duration;
    }

    public void onPlaybackProgress(float duration, float position) {
        view.playbackPosition = position * 1000.0f;
        view.dispatchProgress(duration, position);
    }
}
