// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): one impression: the cached request and ad unit, its view, its result and where it reports. No ad is shown.
package model;

import app.ads2.AbstractImpressionView;
import app.ads2.AdUnit;
import app.ads2.AppRequest;
import app.ads2.ComposeDialogHost;
import app.ads2.SessionContext;
import app.ads2.VideoAdTracker;

import org.json.JSONObject;

import state.ViewState;

public class ValueLinkViewRecomposer implements ViewState {
    public final AppRequest request;
    public final AdUnit adUnit;
    public final String location;
    public final Config config;
    public final SessionContext sessionContext;
    public final VideoAdTracker videoTracker;
    public final Listener listener;
    public final UrlSource urlSource = new UrlSource();
    public final RequestQueue requestQueue;
    public AbstractImpressionView view;
    public int state;
    /** The last result set (0 while none). */
    public int result;
    public boolean finished;

    public ValueLinkViewRecomposer(AppRequest request, int type, SessionContext sessionContext, VideoAdTracker videoTracker,
            Listener listener, RequestQueue requestQueue) {
        this.request = request;
        this.adUnit = request.getAdUnit();
        this.location = request.getLocation();
        this.config = new Config(type);
        this.sessionContext = sessionContext;
        this.videoTracker = videoTracker;
        this.listener = listener;
        this.requestQueue = requestQueue;
    }

    public AbstractImpressionView getView() {
        return view;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void finish() {
        finished = true;
    }

    /** The ad type: 1 interstitial, 2 rewarded, 3 banner. */
    public static class Config {
        public final int type;

        public Config(int type) {
            this.type = type;
        }
    }

    /** Gets the end of the presentation. */
    public interface Listener {
        void onFinished(ValueLinkViewRecomposer impression);
    }

    /** The body the video-complete request starts from. */
    public static class UrlSource {
        public Object build() {
            return new JSONObject();
        }
    }

    /** Sends an impression's requests (app.ads2.RequestDispatcher in the SDK). */
    public interface RequestQueue {
        void enqueue(ComposeDialogHost request);
    }
}
