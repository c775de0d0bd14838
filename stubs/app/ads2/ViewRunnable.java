// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the posted view work: kind 1 resumes the web view, 0 pauses it, 20 (from a WebAdView) measures the impression again.
package app.ads2;

public class ViewRunnable implements Runnable {
    public final AbstractImpressionView view;
    public final WebAdView webAdView;
    public final int kind;

    public ViewRunnable(AbstractImpressionView view, WebAdView webAdView, int kind) {
        this.view = view;
        this.webAdView = webAdView;
        this.kind = kind;
    }

    public ViewRunnable(WebAdView webAdView, int kind) {
        this(webAdView.listener.view, webAdView, kind);
    }

    @Override
    public void run() {
        if (kind == 20) {
            view.measureView();
        } else if (webAdView.webView != null) {
            if (kind == 1) {
                webAdView.webView.onResume();
            } else {
                webAdView.webView.onPause();
            }
        }
    }
}
