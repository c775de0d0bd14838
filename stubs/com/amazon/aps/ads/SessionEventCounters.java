// Stand-in for an Amazon APS SDK type (not served by any registry): only the members that
// com.amazon.aps.ads.ApsWebViewListener uses.
package com.amazon.aps.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Counts the events of one web view session, per type and in total. */
public final class SessionEventCounters {
    private final Map<String, Integer> counts = new LinkedHashMap<>();
    private int globalIndex;
    private long startMs = System.currentTimeMillis();

    private synchronized int inc(String type) {
        globalIndex++;
        Integer count = counts.get(type);
        int next = count == null ? 1 : count + 1;
        counts.put(type, next);
        return next;
    }

    public int incGestureDown() { return inc("gestureDown"); }

    public int incGestureLongPress() { return inc("gestureLongPress"); }

    public int incGestureSingleTapUp() { return inc("gestureSingleTapUp"); }

    public int incGestureDoubleTap() { return inc("gestureDoubleTap"); }

    public int incScroll(float dx, float dy) { return inc("scroll"); }

    public int incFlingRight() { return inc("flingRight"); }

    public int incFlingLeft() { return inc("flingLeft"); }

    public int incFlingDown() { return inc("flingDown"); }

    public int incFlingUp() { return inc("flingUp"); }

    public int incLongClick() { return inc("longClick"); }

    public int incTouchDown() { return inc("touchDown"); }

    public int incTouchUp() { return inc("touchUp"); }

    public int incTouchCancel() { return inc("touchCancel"); }

    public int incClick() { return inc("click"); }

    public synchronized int currentGlobalIndex() { return globalIndex; }

    public synchronized long sessionStartMs() { return startMs; }

    /** The counts per event type. */
    public synchronized JSONObject snapshot() throws JSONException {
        JSONObject snapshot = new JSONObject();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            snapshot.put(entry.getKey(), entry.getValue());
        }
        return snapshot;
    }

    public synchronized void reset() {
        counts.clear();
        globalIndex = 0;
        startMs = System.currentTimeMillis();
    }
}
