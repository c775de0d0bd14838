/*
 * Drives a full-screen ad impression shown in a web view: it records layout geometry, playback and
 * orientation state, and forwards lifecycle and player events to reporting, video measurement and
 * reward callbacks. onStart and onStop post ViewRunnable tasks to the shared handler. measureView
 * reads screen and content metrics and then calls updateLocation, which derives the view's
 * rectangle relative to the content area. Player actions pass through dispatchVastAction, which
 * reaches the video tracker only when the ad unit's display mode is 3. finishPresentation, guarded
 * by the finished flag, reports the outcome, dismisses the presenter and restores orientation, and
 * release tears down pending callbacks, the video session and the web view; subclasses supply
 * prepare and createWebView.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chartboost.sdk.view.CBImpressionActivity;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import callback.ClickCallback;
import app.image.ActionType;
import event.AdEvent;
import metrics.MetricsSink;
import model.ValueLinkViewRecomposer;
import util.ListUtils;
import vast.VastEvents;


public abstract class AbstractImpressionView {
    public final Context context;
    public final Handler handler;
    /**
     * Holds the hosting activity; applyOrientationSettings and finishPresentation read its
     * activity field and do nothing to it when it is null or finishing.
     */
    public final ReportEventContinuation activityRef;
    public final ValueLinkViewRecomposer impression;
    public final ContinuationState continuationState;
    public final Settings2 settings;
    public final RequestDispatcher requestDispatcher;
    public final JsBridge jsBridge;
    /**
     * Not final because clearWebView sets it to null, so every method here null-checks it before
     * use.
     */
    public WebAdView webView;
    public final VideoAdTracker videoTracker;
    public final MetricsSink metrics;

    /**
     * Set by measureView and showWebViewError; while false, updateLocation does not measure the
     * live view and only copies the anchor rectangle.
     */
    public boolean viewReady = false;
    public String label = null;
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Top of the android.R.id.content view, subtracted from window y coordinates so the anchor and
     * visible rectangles are relative to the content area rather than the window.
     */
    public int contentTop = 0;
    public int anchorX = 0;
    public int anchorY = 0;
    public int anchorRight = 0;
    public int anchorBottom = 0;
    public int visibleLeft = 0;
    public int visibleTop = 0;
    public int visibleRight = 0;
    public int visibleBottom = 0;

    /**
     * sendCompleteEvent divides both values by 1000 before reporting, so 15000 is sent as 15.0.
     */
    public float playbackPosition = 0;
    public float totalDuration = 0;
    public boolean finished = false;
    /**
     * When true, dispatchVastEvent ends the presentation instead of forwarding the event, and
     * finishPresentation calls finish() instead of setResult(1).
     */
    public boolean closeRequested = false;


    public AbstractImpressionView(Context context, ValueLinkViewRecomposer impression, Handler handler, ReportEventContinuation activityRef, ContinuationState continuationState, Settings2 settings, RequestDispatcher requestDispatcher, JsBridge jsBridge, MetricsSink metrics, VideoAdTracker videoAdTracker) {
        this.context = context;
        this.handler = handler;
        this.activityRef = activityRef;
        this.impression = impression;
        this.continuationState = continuationState;
        this.settings = settings;
        this.requestDispatcher = requestDispatcher;
        this.jsBridge = jsBridge;
        this.webView = null;
        ListUtils.getOrientation(this.context);
        this.finished = false;
        this.metrics = metrics;
        this.videoTracker = videoAdTracker;
    }

    /**
     * The web view work runs later on the handler's thread with mode 1, and is posted only when
     * the inner web view still exists.
     */
    public void onStart() {
        this.started = true;
        WebAdView webAdView = this.webView;
        if (webAdView != null && webAdView.webView != null) {
            this.handler.post(new ViewRunnable(this, webAdView, 1));
        }
    }

    public void onStop() {
        if (this.started) {
            this.started = false;
        }
        WebAdView webAdView = this.webView;
        // Re-lays out the view when no orientation has been recorded (0) or the device orientation
        // differs from the recorded one, for example a recorded 2 against a current 1.
        if (webAdView != null && (webAdView.lastOrientation == 0 || ListUtils.getOrientation(this.context) != webAdView.lastOrientation)) {
            webAdView.updateLayout(this.impression);
        }
        if (webAdView != null && webAdView.webView != null) {
            this.handler.post(new ViewRunnable(this, webAdView, 0));
        }
    }

    /**
     * Pending handler callbacks are cancelled first, so that none of them runs against the view
     * that is destroyed below.
     */
    public final void release() {
        // The map is locked while each stored runnable is removed from the handler and the map is
        // emptied.
        synchronized (this.pendingCallbacks) {
            Iterator<Runnable> it = this.pendingCallbacks.values().iterator();
            while (it.hasNext()) {
                this.handler.removeCallbacks(it.next());
            }
            this.pendingCallbacks.clear();
        }
        VideoAdTracker videoTracker = this.videoTracker;
        VideoAdSession videoAdSession = videoTracker.session;
        if (videoAdSession != null) {
            videoAdSession.close();
        }
        // The session reference is dropped even when there was none, so a later start begins from
        // an empty tracker.
        videoTracker.session = null;
        WebAdView webAdView = this.webView;
        if (webAdView != null) {
            ViewGroup viewGroup = webAdView.container;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            AdWebView adWebView = webAdView.webView;
            if (adWebView != null) {
                // The inner web view is detached from its parent before it is blanked and
                // destroyed, because Android expects WebView.destroy to be called on a view that
                // has been removed from the hierarchy.
                webAdView.removeView(adWebView);
                webAdView.removeAllViews();
                webAdView.webView.loadUrl("about:blank");
                webAdView.webView.clearView();
                webAdView.webView.onPause();
                webAdView.webView.removeAllViews();
                webAdView.webView.destroyDrawingCache();
                webAdView.webView.destroy();
                webAdView.webView = null;
            }
            if (webAdView.chromeClient != null) {
                webAdView.chromeClient = null;
            }
            if (webAdView.container != null) {
                webAdView.container = null;
            }
        }
        // Runs after teardown so that subclasses overriding clearWebView see the released state.
        clearWebView();
    }

    public void clearWebView() {
        this.webView = null;
    }

    public abstract void prepare();

    public abstract WebAdView createWebView(Context context);

    /**
     * Runs only while a web view is attached and has a context; the window measurements happen
     * only when that context is an Activity.
     */
    public final void measureView() {
        this.viewReady = true;
        System.currentTimeMillis();
        View view = this.webView;
        if (view != null) {
            Context context = view.getContext();
            if (context == null) {
                return;
            }
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            this.screenWidth = displayMetrics.widthPixels;
            this.screenHeight = displayMetrics.heightPixels;
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                Rect windowRect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(windowRect);
                this.contentTop = window.findViewById(android.R.id.content).getTop();
                // Display metrics are read again when either dimension came back as 0.
                if (this.screenWidth == 0 || this.screenHeight == 0) {
                    DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
                    this.screenWidth = displayMetrics2.widthPixels;
                    this.screenHeight = displayMetrics2.heightPixels;
                }
                int width = windowRect.width();
                // Available height is the screen height minus the content top, for example 1920 -
                // 72 = 1848; the width comes from the visible display frame.
                int height = this.screenHeight - this.contentTop;
                if (width != this.lastWidth || height != this.lastHeight) {
                    this.lastWidth = width;
                    this.lastHeight = height;
                }
            }
            updateLocation();
        }
    }

    public int lastWidth = 0;
    public int lastHeight = 0;

    /**
     * With a ready view, the anchor and visible rectangles both become the view's bounds: location
     * (0, 144), contentTop 72 and size 1080x1776 give (0, 72, 1080, 1848). Otherwise the visible
     * rectangle copies the last anchor values.
     */
    public final void updateLocation() {
        WebAdView webAdView = this.webView;
        if (webAdView != null && this.viewReady) {
            int[] location = {0, 0};
            webAdView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1] - this.contentTop;
            int width = webAdView.getWidth();
            int height = webAdView.getHeight();
            this.anchorX = left;
            this.anchorY = top;
            this.anchorRight = left + width;
            this.anchorBottom = top + height;
            this.visibleLeft = left;
            this.visibleTop = top;
            this.visibleRight = left + width;
            this.visibleBottom = top + height;
            return;
        }
        this.visibleLeft = this.anchorX;
        this.visibleTop = this.anchorY;
        this.visibleRight = this.anchorRight;
        this.visibleBottom = this.anchorBottom;
    }


    /**
     * Looks up the URL list stored under eventName in the ad unit's tracking map and issues a GET
     * request for each non-empty URL. It is a silent no-op when the impression, ad unit, map,
     * name, list or dispatcher is missing.
     */
    public final void fireTrackingUrls(String eventName) {
        Map map;
        AdUnit adUnit;
        ValueLinkViewRecomposer valueLinkViewRecomposer = this.impression;
        if (valueLinkViewRecomposer != null && (adUnit = valueLinkViewRecomposer.adUnit) != null) {
            map = adUnit.trackingUrls;
        } else {
            map = null;
        }
        if (map != null && !TextUtils.isEmpty(eventName)) {
            List list = (List) map.get(eventName);
            if (list != null) {
                for (String str : (List<String>) list) {
                    if (str != null && !str.isEmpty()) {
                        RequestDispatcher requestDispatcher = this.requestDispatcher;
                        if (requestDispatcher != null) {
                            requestDispatcher.dispatchRequest(new ChartboostRequest(3, "GET", str, null));
                        }
                    }
                }
            }
        }
    }

    /**
     * A pending close, or a missing impression, ends the presentation instead of passing the event
     * on.
     */
    public final void dispatchVastEvent(int event) {
        if (this.closeRequested) {
            finishPresentation();
            return;
        }
        ValueLinkViewRecomposer valueLinkViewRecomposer = this.impression;
        if (valueLinkViewRecomposer != null) {
            valueLinkViewRecomposer.setResult(event);
        } else {
            finishPresentation();
        }
    }


    public float volume = 0.0f;

    /**
     * n is mapped through ActionType.ordinal and ActionMap.actionOrdinals, so a case number is the
     * mapped ordinal, not n itself.
     */
    public final void dispatchVastAction(int n) {
        VastEvents.vastEventName(n);
        String tag;
        ValueLinkViewRecomposer valueLinkViewRecomposer = this.impression;
        tag = "CBViewProtocol";
        // Defaults to 1, so without an impression or ad unit no action reaches the tracker.
        int displayMode = 1;
        if (valueLinkViewRecomposer != null) {
            AdUnit adUnit = valueLinkViewRecomposer.adUnit;
            if (adUnit != null) {
                displayMode = adUnit.displayMode;
            }
        }
        // Only display mode 3 drives the video tracker; every action under any other mode is
        // ignored.
        if (displayMode == 3) {
            switch (ActionMap.actionOrdinals[ActionType.ordinal(n)]) {
                case 1: this.videoTracker.start(this.totalDuration, this.volume); break;
                case 2: {
                    VideoAdSession session = this.videoTracker.session;
                    if (session != null) {
                        // Exceptions from resume reporting are caught here, so a measurement
                        // failure does not escape into the caller's playback flow.
                        try {
                            MediaEventsHolder mediaEvents = session.getMediaEvents();
                            if (mediaEvents != null) {
                                mediaEvents.adSession.tracker.sendEvent("resume");
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    break;
                }
                case 3: this.videoTracker.pause(); break;
                case 4: this.videoTracker.trackBuffering(true); break;
                case 5: this.videoTracker.trackBuffering(false); break;
                case 6: this.videoTracker.trackQuartile(1); break;
                case 7: this.videoTracker.trackQuartile(2); break;
                case 8: this.videoTracker.trackQuartile(3); break;
                case 9: this.videoTracker.trackComplete(); break;
                case 10: {
                    VideoAdSession session = this.videoTracker.session;
                    if (session != null) {
                        try {
                            // skip is reported only once and never after completion
                            if (!session.skipped && !session.completed) {
                                MediaEventsHolder mediaEvents = session.getMediaEvents();
                                if (mediaEvents != null) {
                                    mediaEvents.adSession.tracker.sendEvent("skipped");
                                }
                                session.skipped = true;
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    break;
                }
                // Reports the current value of the volume field, which stays 0.0 unless it is
                // assigned elsewhere.
                case 11: this.videoTracker.sendVolumeChange(this.volume); break;
                // Any mapped ordinal outside 1..11 is logged as an invalid event, with its name.
                default: Log.e(tag, "Invalid vast event ".concat(VastEvents.vastEventName(n))); break;
            }
        }
    }

    
    public final boolean fullscreenEnabled = true;
    public final boolean closeEnabled = true;

    /**
     * Both listeners are bound to this view at construction.
     */
    public final ImpressionListener listenerOne = new ImpressionListener(this);
    public final ImpressionListener listenerTwo = new ImpressionListener(this);

    /**
     * Reads allowOrientationChange and forceOrientation from the JSON and falls back to the
     * current values when a key is absent. forcedOrientation is encoded as 1 for portrait, 0 for
     * landscape and -1 for none.
     */
    public final void applyOrientationSettings(JSONObject settings) {
        this.allowOrientationChange = settings.optBoolean("allowOrientationChange", this.allowOrientationChange);
        int current = this.forcedOrientation;
        // The current code is turned back into its string as the default, so an absent key keeps
        // the value: 0 becomes "landscape" and then 0 again. Any unrecognised string ends up as
        // -1.
        String optString = settings.optString("forceOrientation", current != -1 ? current != 0 ? current != 1 ? "error" : "portrait" : "landscape" : "none");
        this.forcedOrientation = optString.equals("portrait") ? 1 : optString.equals("landscape") ? 0 : -1;
        CBImpressionActivity activity = this.activityRef.activity;
        if (activity == null || ListUtils.isFinishing(activity)) {
            return;
        }
        // Portrait requests 1 and landscape requests 0. With no forced orientation and changes
        // disallowed, the current orientation is locked: configuration 1 stays 1 and anything else
        // becomes 0. Otherwise -1 leaves the orientation unspecified.
        int forced = this.forcedOrientation;
        int requested = -1;
        if (forced != 1) {
            if (forced != 0) {
                if (!this.allowOrientationChange) {
                    if (activity.getResources().getConfiguration().orientation == 1) {
                        requested = 1;
                    } else {
                        requested = 0;
                    }
                }
            } else {
                requested = 0;
            }
        } else {
            requested = 1;
        }
        activity.setRequestedOrientation(requested);
    }

    /**
     * Sets state 2 and hands the impression to the session sender; there is no null check, so an
     * impression must be attached.
     */
    public final void markClosed() {
        ValueLinkViewRecomposer valueLinkViewRecomposer = this.impression;
        SessionContext sessionContext = valueLinkViewRecomposer.sessionContext;
        valueLinkViewRecomposer.state = 2;
        sessionContext.sender.send(valueLinkViewRecomposer);
    }

    /**
     * playCount starts at 1 and the guard is count <= 1, so the body runs once per view. The count
     * also rises when the type is not 2 or there are no callbacks.
     */
    public final void sendStartEvent() {
        int count = this.playCount;
        if (count <= 1) {
            ValueLinkViewRecomposer valueLinkViewRecomposer2 = this.impression;
            if (valueLinkViewRecomposer2.config.type != 1 && valueLinkViewRecomposer2.config.type == 2) {
                SessionContext sessionContext = valueLinkViewRecomposer2.sessionContext;
                AdUnit adUnit2 = valueLinkViewRecomposer2.adUnit;
                String adUnitId = adUnit2.id;
                int reward = adUnit2.reward;
                ByteDecoder2 callbacks = sessionContext.callbacks;
                if (callbacks != null) {
                    HandlerHolder handlerHolder = callbacks.handlerHolder;
                    AdEvent event = callbacks.event;
                    ClickCallback clickCallback = callbacks.clickCallback;
                    // The reward callback is posted to the callbacks' own handler with the ad unit
                    // id and reward amount, so it runs asynchronously.
                    handlerHolder.getHandler().post(new RewardCallbackTask(clickCallback, event, adUnitId, reward));
                }
            }
            this.playCount = count + 1;
        }
    }

    /**
     * Runs once per view, like sendStartEvent, and queues a completion request with location,
     * reward, currency name, ad id and force_close false. cgn is added only when non-empty and
     * must not be null.
     */
    public final void sendCompleteEvent() {
        int count = this.completeCount;
        if (count <= 1) {
            ValueLinkViewRecomposer valueLinkViewRecomposer = this.impression;
            ComposeDialogHost httpRequest = new ComposeDialogHost("https://live.chartboost.com", "/api/video-complete", valueLinkViewRecomposer.urlSource.build(), 3, null);
            httpRequest.put("location", valueLinkViewRecomposer.location);
            int reward = valueLinkViewRecomposer.adUnit.reward;
            String cgn = valueLinkViewRecomposer.adUnit.cgn;
            httpRequest.put("reward", reward);
            httpRequest.put("currency-name", valueLinkViewRecomposer.adUnit.currencyName);
            httpRequest.put("ad_id", valueLinkViewRecomposer.adUnit.adId);
            httpRequest.put("force_close", Boolean.FALSE);
            if (!cgn.isEmpty()) {
                httpRequest.put("cgn", cgn);
            }
            // Timing is read from the impression's view, which may be a different instance from
            // this one.
            AbstractImpressionView view = valueLinkViewRecomposer.getView() != null ? valueLinkViewRecomposer.view : null;
            if (view != null) {
                float position = view.playbackPosition;
                float duration = view.totalDuration;
                String.format(Locale.US, "TotalDuration: %f PlaybackTime: %f", duration, position);
                float durationSeconds = duration / 1000.0f;
                httpRequest.put("total_time", durationSeconds);
                // When no position is known (0 or less), the full duration is reported as playback
                // time: a duration of 30000 with position 0 gives 30.0 for both, while position
                // 12500 gives 12.5.
                if (position <= 0.0f) {
                    httpRequest.put("playback_time", durationSeconds);
                } else {
                    httpRequest.put("playback_time", position / 1000.0f);
                }
            }
            valueLinkViewRecomposer.requestQueue.enqueue(httpRequest);
            this.completeCount = count + 1;
        }
    }


    /**
     * Keyed by identity; release cancels every stored runnable on the handler and then clears the
     * map.
     */
    public final IdentityHashMap pendingCallbacks = new IdentityHashMap();
    public boolean started = false;
    public String eventName = null;
    /**
     * Each counter starts at 1, and each guard that uses one lets exactly one pass through before
     * it is incremented.
     */
    public int skipCount = 1;
    public int startCount = 1;
    public int closeCount = 1;
    public int playCount = 1;
    public int completeCount = 1;

    /**
     * The finished flag makes repeat calls no-ops. A pending close finishes the impression;
     * otherwise result 1 is set.
     */
    public final void finishPresentation() {
        if (!this.finished) {
            this.finished = true;
            if (!this.closeRequested) {
                this.impression.setResult(1);
            } else {
                this.impression.finish();
            }
            // Action 10 still goes through the display-mode check in dispatchVastAction, so it is
            // reported only for mode 3.
            dispatchVastAction(10);
            this.impression.videoTracker.sendPlayerState(PlayerState.NORMAL);
            this.impression.listener.onFinished(this.impression);
            SessionContext sessionContext = this.impression.sessionContext;
            AppRequest cBAppRequest = this.impression.request;
            // Fails fast with a NullPointerException when there is no request.
            cBAppRequest.getClass();
            AdUnit adUnit = cBAppRequest.getAdUnit();
            String str;
            // A missing ad unit or name is reported as an empty string.
            if (adUnit == null || (str = adUnit.name) == null) {
                str = "";
            }
            String location = cBAppRequest.getLocation();
            MetricsSink metrics = sessionContext.metrics;
            ConnectionCheck.track(new ErrorEvent("show_finish_failure", "USER_CANCELLATION", str, location, metrics, 2));
            // The ad unit is cleared only after its name has been read for the metrics event.
            cBAppRequest.setAdUnit(null);
            sessionContext.presenter.dismiss();
            CBImpressionActivity activity = this.activityRef.activity;
            // The original orientation is restored only for a live activity whose request differs,
            // and then the orientation settings return to their defaults.
            if (activity != null && !ListUtils.isFinishing(activity)) {
                int requestedOrientation = activity.getRequestedOrientation();
                int i = this.originalOrientation;
                if (requestedOrientation != i) {
                    activity.setRequestedOrientation(i);
                }
                this.allowOrientationChange = true;
                this.forcedOrientation = -1;
            }
        }
    }

    /**
     * The impression is looked up through the settings holder for both the type name and the
     * location, with an empty string used for either when it is absent. The view is then marked
     * ready and event 31 is dispatched.
     */
    public final void showWebViewError(String details) {
        ContainerItem2 containerItem2;
        ContainerItem2 containerItem3;
        String name;
        String location;
        ValueLinkViewRecomposer impression;
        ValueLinkViewRecomposer impression2;
        Settings2 settings = this.settings;
        if (settings == null || (containerItem2 = settings.holder) == null) {
            impression = null;
        } else {
            impression = containerItem2.getImpression();
        }
        if (impression != null) {
            name = VastEvents.typeName(impression.config.type);
        } else {
            name = "";
        }
        if (settings == null || (containerItem3 = settings.holder) == null) {
            impression2 = null;
        } else {
            impression2 = containerItem3.getImpression();
        }
        if (impression2 != null) {
            location = impression2.location;
        } else {
            location = "";
        }
        MetricsSink metrics = this.metrics;
        ConnectionCheck.track(new ErrorEvent("show_webview_error", details, name, location, metrics, 1));
        this.viewReady = true;
        dispatchVastEvent(31);
    }

    /**
     * f is the total and f2 the position. With f = 20000, positions 5000 to 9999 dispatch 6, 10000
     * to 14999 dispatch 7, 15000 and above dispatch 8, and below 5000 nothing is dispatched. Each
     * call inside a band dispatches again.
     */
    public final void dispatchProgress(float f, float f2) {
        float f3 = f / 4.0f;
        float f4 = f / 2.0f;
        float f5 = (f * 3.0f) / 4.0f;
        if (f2 >= f3 && f2 < f4) {
            dispatchVastAction(6);
        } else if (f2 >= f4 && f2 < f5) {
            dispatchVastAction(7);
        } else if (f2 >= f5) {
            dispatchVastAction(8);
        }
    }


    /**
     * finishPresentation restores the activity to this value when the activity's requested
     * orientation differs.
     */
    public int originalOrientation  = -1;
    public boolean allowOrientationChange = true;
    public boolean portraitLocked, landscapeLocked;
    public int forcedOrientation = -1;
}
