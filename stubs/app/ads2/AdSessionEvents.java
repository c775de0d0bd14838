// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): an ad session and its publisher (the tracker is the same publisher).
package app.ads2;

import android.webkit.WebView;

import net.lorralin.frames.FrameHandler;

public class AdSessionEvents extends OmSession {
    public final Publisher publisher = new Publisher();
    public final Publisher tracker = publisher;
    public final ProgressBar2 progress = new ProgressBar2();
    public boolean loadedSent;
    public boolean started;
    public boolean finished;

    public AdSessionEvents(FrameHandler configuration, app.adcontext.ValueLinkViewRecomposer context) {
    }

    public void registerAdView(WebView view) {
        publisher.webView = view;
    }

    public void start() {
        started = true;
    }

    public void finish() {
        finished = true;
    }

    /** Publishes events to the session's web view (the OM script there; none in this build). */
    public static class Publisher {
        public VideoEvents adEvents;
        public WebView webView;

        public WebView getWebView() {
            return webView;
        }

        public void publishEvent(String event) {
            app.inappmessaging.builders.Bound.callMethod(webView, "publishMediaEvent", event);
        }

        public void sendEvent(String event) {
            publishEvent(event);
        }
    }
}
