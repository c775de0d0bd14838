/*
 * Stand-in for the MyTracker analytics SDK (com.my.tracker; no registry serves it): keeps the
 * parameters and counts the tracked events locally; nothing is sent anywhere. Only the members
 * the game calls.
 */
package com.my.tracker;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class MyTracker {
    private static final MyTrackerParams trackerParams = new MyTrackerParams();
    private static final Object trackerConfig = new Object();
    private static String sdkKey;
    /** Events tracked since the start, in order. */
    public static final List<String> events = new ArrayList<>();

    private MyTracker() {
    }

    public static MyTrackerParams getTrackerParams() {
        return trackerParams;
    }

    public static Object getTrackerConfig() {
        return trackerConfig;
    }

    public static void initTracker(String key, Application application) {
        sdkKey = key;
    }

    public static void trackLaunchManually(Activity activity) {
        events.add("launch");
    }

    public static void trackEvent(String name) {
        events.add(name);
    }
}
