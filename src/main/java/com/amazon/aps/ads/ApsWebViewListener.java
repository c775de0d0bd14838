/*
 * Records a user's interaction with an ad WebView as JSON events for one session. attachListeners
 * builds a GestureDetector and a long-click listener. collectTouchEvent must then be fed each
 * touch, because the detector is not hooked to the view itself. Gesture callbacks, touches and
 * clicks all go through emit, which stamps each event with a per-type index and a global index
 * from the shared SessionEventCounters and appends it to eventPayloads. recordWebViewPlacement
 * separately fills the placement object with layout geometry. resetSession, which detachListeners
 * also runs, drops the event list, the placement and the WebView reference, so read
 * getSessionSummary before detaching.
 */
package com.amazon.aps.ads;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.amazon.aps.ads.metrics.ApsEventMetricConfig;
import com.amazon.aps.shared.APSAnalytics;
import com.amazon.aps.shared.analytics.APSEventSeverity;
import com.amazon.aps.shared.analytics.APSEventType;
import com.amazon.device.ads.DTBAdUtil;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApsWebViewListener {
    private static final String TAG = "WebViewListeners";

    /**
     * Key looked up in ApsEventMetricConfig. containsEvent(EVENT_KEY) switches the whole listener
     * on or off, and payloadContains(EVENT_KEY, category) in emit filters individual categories
     * such as GESTURE or TOUCH.
     */
    private static final String EVENT_KEY = "wvl";

    /**
     * Computed once at class load by passing 100 through DTBAdUtil's pixel conversion, so it is in
     * the same converted units as the diffX and diffY values in onFling.
     */
    private static final int SWIPE_THRESHOLD = DTBAdUtil.pixelsToDeviceIndependenPixels(100);
    /**
     * Compared against the raw velocityX and velocityY that onFling receives; unlike the distance
     * threshold, it is not converted.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    private final String sessionId;
    /**
     * Shared by every callback, so per-type indices and the global index advance across gestures,
     * touches and clicks alike within one session.
     */
    private final SessionEventCounters counters;

    /**
     * Holds events in the order emit appended them. resetSession sets it to null, after which emit
     * drops everything. getSessionSummary then puts null under "events", which org.json treats as
     * removing the key.
     */
    private JSONArray eventPayloads;
    /**
     * The same object emit already appended to eventPayloads, so click-through entries added to it
     * later by appendClickThru appear inside that recorded click event.
     */
    private JSONObject clickEventPayload;

    private GestureDetector gestureDetector;
    /**
     * Weak so this listener does not keep the WebView alive; both the reference and its referent
     * may be null by the time a method runs.
     */
    private WeakReference<WebView> webView;
    /**
     * Filled in place by recordWebViewPlacement; null after resetSession, which makes later
     * placement calls return early and getPlacement return null.
     */
    private JSONObject placement;


    // ---------------------------
    // Constructor
    // ---------------------------

    public ApsWebViewListener(WeakReference<WebView> webView) {
        // Each instance starts its own session: a new random id, empty counters, an empty event
        // list and an empty placement.
        this.counters = new SessionEventCounters();
        this.sessionId = UUID.randomUUID().toString();
        this.eventPayloads = new JSONArray();
        this.placement = new JSONObject();
        this.webView = webView;
    }

    // ---------------------------
    // Core Emit
    // ---------------------------

    private void emit(String eventType, String category, int typeIndex, JSONObject payload) {
        // Emit mutates the caller's payload by adding a "sequence" object, then wraps it with id,
        // type, category, wall-clock time and session id. Events in categories the config does not
        // allow are dropped silently, as is everything after a reset.
        try {
            // Check if the category is in the allowed list
            if (!ApsEventMetricConfig.getInstance().payloadContains(EVENT_KEY, category)) {
                return;
            }
            // The event list is dropped by resetSession(), so nothing is recorded after a reset.
            if (eventPayloads == null) {
                return;
            }
            // typeIndex is whatever the caller got from its counter increment; globalIndex is read
            // from the counters at emit time rather than passed in.
            JSONObject sequence = new JSONObject();
            sequence.put("typeIndex", typeIndex);
            sequence.put("globalIndex", counters.currentGlobalIndex());
            payload.put("sequence", sequence);

            JSONObject event = new JSONObject();
            long timestamp = System.currentTimeMillis();

            // Every event gets its own random id, while sessionId stays the same for the whole
            // instance.
            event.put("eventId", UUID.randomUUID().toString());
            event.put("eventType", eventType);
            event.put("category", category);
            event.put("timestampMs", timestamp);
            event.put("sessionId", sessionId);
            event.put("payload", payload);
            eventPayloads.put(event);
        } catch (JSONException ex) {
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to emit event", ex);
        }
    }

    // ---------------------------
    // Public Event Methods
    // ---------------------------

    public void attachListeners(Context context) {

        // Check if WebView listener events are allowed to be emitted
        if(!ApsEventMetricConfig.getInstance().containsEvent(EVENT_KEY)) {
            return;
        }

        // With the config key absent or the WebView gone, no detector is created, and
        // collectTouchEvent then cannot forward touches.
        if (webView == null || webView.get() == null) {
            return;
        }

        // The detector only sees events that collectTouchEvent passes to it. For one ACTION_DOWN,
        // onDown runs during that forwarding, so gesture.down is recorded before
        // touch.action_down.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                emit("gesture.down", "GESTURE", counters.incGestureDown(), pointPayload(e));
                // The return value only affects GestureDetector.onTouchEvent, whose result
                // collectTouchEvent ignores, so it never consumes the touch for the WebView.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                emit("gesture.long_press", "GESTURE", counters.incGestureLongPress(), pointPayload(e));
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                emit("gesture.single_tap_up", "GESTURE", counters.incGestureSingleTapUp(), pointPayload(e));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                emit("gesture.double_tap", "GESTURE", counters.incGestureDoubleTap(), pointPayload(e));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The counter is bumped before the payload is built, so a failed payload still
                // uses up an index.
                int index = counters.incScroll(dx, dy);

                JSONObject payload = new JSONObject();
                JSONObject direction = new JSONObject();
                try {
                    payload.put("dx", dx);
                    payload.put("dy", dy);

                    // Labels follow the sign of the distances exactly as passed in; for example dx
                    // = -12.5 and dy = 0 give horizontal LEFT and vertical NONE.
                    direction.put("horizontal", dx == 0 ? "NONE" : (dx > 0 ? "RIGHT" : "LEFT"));
                    direction.put("vertical", dy == 0 ? "NONE" : (dy > 0 ? "DOWN" : "UP"));

                    payload.put("direction", direction);
                } catch (JSONException ex) {
                    // On failure the partly built payload is still emitted below.
                    APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Error in creating Scroll Payload", ex);
                }

                emit("gesture.scroll_change", "SCROLL", index, payload);
                return true;
            }


            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A null start or end event gives no way to measure the swipe, so nothing is
                // counted or recorded.
                if (e1 == null || e2 == null) return false;

                try {
                    // Each position is truncated to int and converted separately before
                    // subtracting, which keeps the difference in the same units as
                    // SWIPE_THRESHOLD.
                    float diffX = DTBAdUtil.pixelsToDeviceIndependenPixels((int)e2.getX()) - DTBAdUtil.pixelsToDeviceIndependenPixels((int)e1.getX());
                    float diffY = DTBAdUtil.pixelsToDeviceIndependenPixels((int)e2.getY()) - DTBAdUtil.pixelsToDeviceIndependenPixels((int)e1.getY());

                    String direction = null;
                    // Stays 0 only when no direction is chosen, and in that case nothing is
                    // emitted.
                    int typeIndex = 0;
                    // Equal distances count as vertical. For example, diffX = 150 and diffY = -40
                    // make the fling horizontal, and it becomes RIGHT only if 150 exceeds
                    // SWIPE_THRESHOLD and |velocityX| exceeds 100.
                    boolean isHorizontal = Math.abs(diffX) > Math.abs(diffY);

                    if (isHorizontal &&
                            Math.abs(diffX) > SWIPE_THRESHOLD &&
                            Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            typeIndex = counters.incFlingRight();
                            direction = "RIGHT";
                        } else {
                            typeIndex = counters.incFlingLeft();
                            direction = "LEFT";
                        }

                    } else if (!isHorizontal &&
                            Math.abs(diffY) > SWIPE_THRESHOLD &&
                            Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            typeIndex = counters.incFlingDown();
                            direction = "DOWN";
                        } else {
                            typeIndex = counters.incFlingUp();
                            direction = "UP";
                        }
                    }

                    // A fling below either threshold returns false and leaves every fling counter
                    // untouched.
                    if (direction != null) {
                        JSONObject payload = swipePayload(direction, isHorizontal, e1, e2, diffX, diffY, velocityX, velocityY);
                        emit("gesture.fling.swipe", "SWIPE", typeIndex, payload);
                        return true;
                    }

                } catch (Exception ex) {
                    APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Fling error", ex);
                }

                return false;
            }
        });

        // LongClickListener
        webView.get().setOnLongClickListener(new View.OnLongClickListener() {
            // Replaces any long-click listener already set on the WebView; detachListeners clears
            // it again by setting null.
            @Override
            public boolean onLongClick(View v) {
                emit("view.long_click", "CLICK", counters.incLongClick(), new JSONObject());
                // Returning false leaves the long click unconsumed, so the WebView's own
                // long-press handling still runs.
                return false;
            }
        });
    }

    /**
     * Overwrites keys in the same placement object on each call. Keys from an earlier call that
     * this call does not write, such as layoutParams when lp is null, are kept. Sizes and
     * positions are converted with DTBAdUtil, while transform values stay raw.
     */
    public void recordWebViewPlacement(WebView webView) {

        // Check if WebView listener events are allowed to be emitted
        if(!ApsEventMetricConfig.getInstance().containsEvent(EVENT_KEY)) {
            return;
        }

        // A WebView that is detached or has no parent has no meaningful geometry yet, so placement
        // keeps its previous contents.
        if (webView == null || !webView.isAttachedToWindow() || webView.getParent() == null || placement == null) {
            // Should be measured after layout pass
            return;
        }

        try {
            // ---- bounds ----
            JSONObject bounds = new JSONObject();
            // getLeft, getTop, getRight and getBottom are relative to the parent view, not the
            // screen; the on-screen and in-window positions are recorded below.
            bounds.put("left", DTBAdUtil.pixelsToDeviceIndependenPixels(webView.getLeft()));
            bounds.put("top", DTBAdUtil.pixelsToDeviceIndependenPixels(webView.getTop()));
            bounds.put("right", DTBAdUtil.pixelsToDeviceIndependenPixels(webView.getRight()));
            bounds.put("bottom", DTBAdUtil.pixelsToDeviceIndependenPixels(webView.getBottom()));

            placement.put("bounds", bounds);

            // ---- size ----
            JSONObject size = new JSONObject();
            size.put("width", DTBAdUtil.pixelsToDeviceIndependenPixels(webView.getWidth()));
            size.put("height", DTBAdUtil.pixelsToDeviceIndependenPixels(webView.getHeight()));
            placement.put("size", size);

            // ---- on-screen location ----
            int[] onScreen = new int[2];
            // Android fills the two-element array with x at index 0 and y at index 1.
            webView.getLocationOnScreen(onScreen);

            JSONObject locationOnScreen = new JSONObject();
            locationOnScreen.put("x", DTBAdUtil.pixelsToDeviceIndependenPixels(onScreen[0]));
            locationOnScreen.put("y", DTBAdUtil.pixelsToDeviceIndependenPixels(onScreen[1]));
            placement.put("locationOnScreen", locationOnScreen);

            // ---- in-window location ----
            int[] inWindow = new int[2];
            webView.getLocationInWindow(inWindow);

            JSONObject locationInWindow = new JSONObject();
            locationInWindow.put("x", DTBAdUtil.pixelsToDeviceIndependenPixels(inWindow[0]));
            locationInWindow.put("y", DTBAdUtil.pixelsToDeviceIndependenPixels(inWindow[1]));
            placement.put("locationInWindow", locationInWindow);

            // ---- transform ----
            JSONObject transform = new JSONObject();
            // Translation, scale, rotation and alpha are stored as the view reports them, with no
            // unit conversion.
            transform.put("translationX", webView.getTranslationX());
            transform.put("translationY", webView.getTranslationY());
            transform.put("scaleX", webView.getScaleX());
            transform.put("scaleY", webView.getScaleY());
            transform.put("rotation", webView.getRotation());
            transform.put("alpha", webView.getAlpha());
            placement.put("transform", transform);

            // ---- visibility ----
            placement.put("visibility", visibilityName(webView.getVisibility()));
            // isShown is true only when this view and all its ancestors are visible and the view
            // is attached, so it can be false while visibility reads VISIBLE.
            placement.put("shown", webView.isShown());

            // ---- parent metrics ----
            ViewParent parent = webView.getParent();
            JSONObject parentInfo = new JSONObject();
            parentInfo.put("class", parent.getClass().getName());

            // Size and child count are added only for ViewGroup parents; other ViewParent types
            // get just their class name.
            if (parent instanceof ViewGroup){
                ViewGroup group = (ViewGroup) parent;
                parentInfo.put("width", DTBAdUtil.pixelsToDeviceIndependenPixels(group.getWidth()));
                parentInfo.put("height", DTBAdUtil.pixelsToDeviceIndependenPixels(group.getHeight()));
                parentInfo.put("childCount", group.getChildCount());
            }

            placement.put("parent", parentInfo);

            // ---- layout params ----
            ViewGroup.LayoutParams lp = webView.getLayoutParams();

            if (lp != null){
                JSONObject layoutParams = new JSONObject();

                layoutParams.put("width", layoutParamSize(lp.width));
                layoutParams.put("height", layoutParamSize(lp.height));

                placement.put("layoutParams", layoutParams);
            }

        } catch (JSONException ex) {
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to build placement payload", ex);
        }
    }

    /**
     * Every event is forwarded to the detector, including MOVE, which the detector needs to
     * recognise scrolls and flings even though only DOWN, UP and CANCEL are recorded here. If
     * attachListeners has not created the detector, the call throws and the catch logs it.
     */
    public void collectTouchEvent(MotionEvent event) {

        // Check if WebView listener events are allowed to be emitted
        boolean isCategoryAllowed = ApsEventMetricConfig.getInstance().containsEvent(EVENT_KEY);
        try{
            if(isCategoryAllowed) {

                // Forward event to gesture detector
                // Note: we DON'T CONSUME the event here; caller controls that.
                gestureDetector.onTouchEvent(event);

                String eventType;
                int typeIndex;

                // getActionMasked strips the pointer index, so a second finger's
                // ACTION_POINTER_DOWN is its own action and lands in the default branch.
                switch (event.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:
                        eventType = "touch.action_down";
                        typeIndex = counters.incTouchDown();
                        break;

                    case MotionEvent.ACTION_UP:
                        eventType = "touch.action_up";
                        typeIndex = counters.incTouchUp();
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        eventType = "touch.action_cancel";
                        typeIndex = counters.incTouchCancel();
                        break;

                    default:
                        return; // ignore anything else (MOVE, OUTSIDE, etc.)
                }

                // The masked action is passed on so touchPayload stores the same code the switch
                // chose.
                JSONObject payload = touchPayload(event, event.getActionMasked());

                emit(eventType, "TOUCH", typeIndex, payload);
            }
        }
        catch (Exception ex){
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to capture Touch Event", ex);
        }
    }

    /**
     * Starts a fresh payload with an empty clickThru array and emits it at once, so later
     * appendClickThru calls add to this newest click, not to earlier ones.
     */
    public void collectClickEvent(){

        // Check if WebView listener events are allowed to be emitted
        if(!ApsEventMetricConfig.getInstance().containsEvent(EVENT_KEY)) {
            return;
        }
        int index = counters.incClick();

        clickEventPayload = new JSONObject();
        JSONArray clickThru =  new JSONArray();
        try {
           clickEventPayload.put("clickThru" , clickThru);
        } catch (JSONException ex) {
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to collect click Event", ex);
        }

        emit("view.click", "CLICK", index, clickEventPayload);
    }

    public void appendClickThru(String url, boolean status){

        // Check if WebView listener events are allowed to be emitted
        if (!ApsEventMetricConfig.getInstance().containsEvent(EVENT_KEY)) {
            return;
        }

        // A click-through with no click before it creates the click event first. If the config
        // filters out CLICK, the payload still exists but was never added to the event list.
        if(clickEventPayload == null){
            collectClickEvent();
        }

        try {
            JSONObject clickThru = new JSONObject();
            clickThru.put("url" , url);
            clickThru.put("navigationStatus" ,status ? "SUCCESS" : "FAILURE");
            // For example, collectClickEvent followed by appendClickThru(a, true) and
            // appendClickThru(b, false) leaves the click event's clickThru array holding a with
            // SUCCESS, then b with FAILURE.
            clickEventPayload.getJSONArray("clickThru").put(clickThru);
        } catch (JSONException ex) {
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to collect click Event metadata", ex);
        }
    }

    public void detachListeners() {

        // Check if WebView listener events are allowed to be emitted
        if(!ApsEventMetricConfig.getInstance().containsEvent(EVENT_KEY)) {
            return;
        }
        // Without a live WebView only the detector is dropped; counters and recorded events stay
        // until resetSession is called.
        if (webView == null) {
            gestureDetector = null;
            return;
        }

        if (webView.get() == null) {
            gestureDetector = null;
            return;
        }

        try {
            webView.get().setOnLongClickListener(null);
        } catch (Exception ex) {
            Log.e(TAG, "Failed to detach listeners", ex);
        }

        // Runs after the listener is removed, and wipes the events and placement, so any summary
        // must be read before this point.
        resetSession();
        gestureDetector = null;
    }

    // ---------------------------
    // Payload Builders
    // ---------------------------

    private JSONObject pointPayload(MotionEvent event) {
        // Coordinates are converted; downTimeMs and eventTimeMs come from the MotionEvent's own
        // uptime clock, not the wall clock used for timestampMs in emit.
        JSONObject payload = new JSONObject();
        JSONObject motionEvent = new JSONObject();

        try {
            payload.put("eventX", DTBAdUtil.pixelsToDeviceIndependenPixels((int)event.getX()));
            payload.put("eventY", DTBAdUtil.pixelsToDeviceIndependenPixels((int)event.getY()));
            motionEvent.put("downTimeMs", event.getDownTime());
            motionEvent.put("eventTimeMs", event.getEventTime());

            payload.put("motionEvent", motionEvent);
        } catch (JSONException ex) {
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to create gesture payload", ex);
        }
        return payload;
    }

    private JSONObject swipePayload(
            String direction,
            boolean isHorizontal,
            MotionEvent start,
            MotionEvent end,
            float dx,
            float dy,
            float vx,
            float vy
    ) throws JSONException {

        // Throws JSONException to onFling's catch instead of handling it here, so a failed build
        // emits nothing.
        JSONObject payload = new JSONObject();

        JSONObject startObj = new JSONObject();
        JSONObject endObj = new JSONObject();
        JSONObject delta = new JSONObject();
        JSONObject velocity = new JSONObject();
        JSONObject threshold = new JSONObject();

        // start
        startObj.put("x", DTBAdUtil.pixelsToDeviceIndependenPixels((int)start.getX()));
        startObj.put("y", DTBAdUtil.pixelsToDeviceIndependenPixels((int)start.getY()));
        startObj.put("eventTimeMs", start.getEventTime());

        // end
        endObj.put("x", DTBAdUtil.pixelsToDeviceIndependenPixels((int)end.getX()));
        endObj.put("y", DTBAdUtil.pixelsToDeviceIndependenPixels((int)end.getY()));
        endObj.put("eventTimeMs", end.getEventTime());

        // deltas
        delta.put("dx", dx);
        delta.put("dy", dy);

        // velocity
        velocity.put("vx", vx);
        velocity.put("vy", vy);

        // Reports the threshold constants as stored, so the distance value is the converted one
        // and the velocity value is the raw 100.
        threshold.put("swipeThresholdPx", SWIPE_THRESHOLD);
        threshold.put("swipeVelocityThresholdPx", SWIPE_VELOCITY_THRESHOLD);
        // top-level
        payload.put("direction", direction); // UP, DOWN, LEFT, RIGHT
        payload.put("axis", isHorizontal ? "HORIZONTAL" : "VERTICAL");

        payload.put("start", startObj);
        payload.put("end", endObj);

        payload.put("delta", delta);
        payload.put("velocity", velocity);
        payload.put("thresholds", threshold);

        // Measured on the MotionEvent uptime clock, from the start event to the end event of the
        // fling.
        payload.put("durationMs", end.getEventTime() - start.getEventTime());

        return payload;
    }

    private JSONObject touchPayload(MotionEvent event, int action) {
        JSONObject payload = new JSONObject();

        try {
            payload.put("action", actionName(action));
            payload.put("actionCode", action);

            payload.put("x", DTBAdUtil.pixelsToDeviceIndependenPixels((int)event.getX()));
            payload.put("y", DTBAdUtil.pixelsToDeviceIndependenPixels((int)event.getY()));

            payload.put("pointerCount", event.getPointerCount());
            // Only pointer index 0's tool type is recorded, even when pointerCount is greater than
            // 1.
            payload.put("pointerType", getPointerType(event.getToolType(0)));

            payload.put("size", event.getSize());
            payload.put("pressure", event.getPressure());

            payload.put("downTimeMs", event.getDownTime());
            payload.put("eventTimeMs", event.getEventTime());
            // Always true, because this builder is called only after the event has been forwarded
            // to the detector.
            payload.put("forwardedToGestureDetector", true);

        } catch (JSONException ex) {
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to create touch payload", ex);
        }

        return payload;
    }

    // ---------------------------
    // Helpers
    // ---------------------------

    private String actionName(int action) {
        // Codes without a case become "ACTION_" plus the number; for example, 5 gives "ACTION_5".
        switch (action) {
            case MotionEvent.ACTION_DOWN: return "ACTION_DOWN";
            case MotionEvent.ACTION_UP: return "ACTION_UP";
            case MotionEvent.ACTION_MOVE: return "ACTION_MOVE";
            case MotionEvent.ACTION_CANCEL: return "ACTION_CANCEL";
            default: return "ACTION_" + action;
        }
    }

    private String getPointerType(int toolType) {
        // Tool types without a case are reported as UNKNOWN, the same as TOOL_TYPE_UNKNOWN.
        switch (toolType) {
            case MotionEvent.TOOL_TYPE_FINGER:
                return "FINGER";

            case MotionEvent.TOOL_TYPE_STYLUS:
                return "STYLUS";

            case MotionEvent.TOOL_TYPE_MOUSE:
                return "MOUSE";

            case MotionEvent.TOOL_TYPE_ERASER:
                return "ERASER";

            case MotionEvent.TOOL_TYPE_UNKNOWN:
            default:
                return "UNKNOWN";
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Unlike the recording methods, it does not check the config. After resetSession the counters
     * are reset and the event list is gone, so the summary mostly reflects the reset state.
     */
    public JSONObject getSessionSummary() {
        JSONObject summary = new JSONObject();
        long endTime = System.currentTimeMillis();
        long startTime = counters.sessionStartMs();
        // Uses the counters' current global index as the event total, not the length of
        // eventPayloads.
        int totalEvents = counters.currentGlobalIndex();

        try {
            summary.put("sessionStartMs", startTime);
            summary.put("sessionEndMs", endTime);
            summary.put("durationMs", endTime-startTime);
            summary.put("totalEvents", totalEvents);
            summary.put("sessionEventCounts", counters.snapshot());
            summary.put("events", eventPayloads);
        } catch (JSONException ex) {
            APSAnalytics.logEvent(APSEventSeverity.FATAL, APSEventType.EXCEPTION, "Failed to build session summary", ex);
        }
        return summary;
    }

    public JSONObject getPlacement() {
        // Returns the live object, so later recordWebViewPlacement calls change what a caller
        // already holds.
        return placement;
    }

    private static String visibilityName(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                return "VISIBLE";
            case View.INVISIBLE:
                return "INVISIBLE";
            case View.GONE:
                return "GONE";
            default:
                // Values outside the three known constants appear as "UNKNOWN_" followed by the
                // number.
                return "UNKNOWN_" + visibility;
        }
    }

    private static String layoutParamSize(int size) {
        // MATCH_PARENT and WRAP_CONTENT are negative sentinel values and are named; any other size
        // is converted and turned into a string, so layoutParams values are always strings.
        switch (size) {
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return "MATCH_PARENT";
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                return "WRAP_CONTENT";
            default:
                return String.valueOf(DTBAdUtil.pixelsToDeviceIndependenPixels(size));
        }
    }

    public void resetSession(){
        // After a reset, emit and recordWebViewPlacement return early, and attachListeners does
        // nothing because the WebView reference is null. The session id is not regenerated.
        counters.reset();
        eventPayloads = null;
        placement = null;
        webView = null;
    }
}
