// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.CompletionListener): the video impression's view: its page bridge, web view and OM tracker.
package app.ads2;

public class VideoAdView {
    public final JsBridge jsBridge;
    public final WebAdView webAdView;
    public final VideoAdTracker videoTracker;
    public boolean completed;

    public VideoAdView(AbstractImpressionView view) {
        this.jsBridge = view.jsBridge;
        this.webAdView = view.webView;
        this.videoTracker = view.videoTracker;
    }

    public void markCompleted(boolean completed) {
        this.completed = completed;
    }
}
