/*
 * Tracks Activity lifecycle callbacks for one configured Activity class and forwards each matching
 * callback to a single LifecycleListener, while keeping a small loading, restored, resumed and
 * enabled state per tracker. Construction parses a JSON object into Settings2, hands it to the
 * base tracker and queues registration with TrackerRegistry through Dispatcher.postSetup. Each
 * callback wraps its work in a Task; some go through dispatch, which picks immediate or deferred
 * posting from a setting, and the rest use Dispatcher.post directly. The loading flag is written
 * into the saved-instance Bundle and read back on creation, so a recreated Activity resumes as a
 * reload. Settings2 reads its JSON keys through two string decoders that share static lock
 * objects.
 */
package com.ironsource.adqualitysdk.sdk.webview;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the lifecycle listener registered with the host and the JsCommandHandler returned
 * by getCommandHandler, so one instance handles lifecycle events and WebView loading for matching
 * Activities.
 */
public final class WebViewLifecycleTracker extends BaseTracker implements LifecycleListener {
    /**
     * The four key characters are read by decodeString on every round, so they must be assigned
     * before any decoding runs.
     */
    private static char cipherKeyA;
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    private static int flowIndex;
    private static int flowSeed;
    /**
     * Bundle key under which the loading flag is saved in onActivitySaveInstanceState and read
     * back in onActivityCreated; both sides read it through getSavedStateKey, so they always use
     * the same key.
     */
    private static String savedStateKey;
    /**
     * Becomes true only once a matching Activity has saved its instance state; nothing in this
     * class resets it.
     */
    private boolean enabled;
    /**
     * Receives every forwarded callback; it is null until setListener is called and again after
     * unregister, and each Task reads it through getListener at the moment it runs.
     */
    private LifecycleListener listener;
    /**
     * Set when a WebView load goes through the base class and cleared by detach; while it is set,
     * a further loadWebView call reports a reload instead of loading again.
     */
    private boolean loading;
    private boolean resumed;
    /**
     * True only when a matching Activity was created from a saved Bundle whose stored loading flag
     * was true.
     */
    private boolean restored;
    private Settings2 settings;
    /**
     * The Activity class this tracker follows; while it is null, matchesTarget rejects every
     * Activity.
     */
    private Class targetClass;

    static {
        flowSeed = 1;
        // The keys are set before the saved-state key is decoded because decodeString reads them.
        initCipherKeys();
        savedStateKey = decodeString("", 39).intern();
        int i = flowIndex + 81;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Leaves all four state flags false, then parses the JSON into settings and queues
     * registration; no callback is forwarded before setListener provides a listener.
     */
    public WebViewLifecycleTracker(JSONObject jSONObject, TrackerHost trackerHost) {
        super(trackerHost);
        this.loading = false;
        this.restored = false;
        this.enabled = false;
        this.resumed = false;
        loadSettings(jSONObject);
    }

    /**
     * Assigns the static keys that decodeString uses; calling it again only writes the same
     * values.
     */
    public static void initCipherKeys() {
        cipherKeyA = '\u2988';
        cipherKeyD = '\ua9d2';
        cipherKeyB = '\ue356';
        cipherKeyC = '\u7ec9';
    }

    /**
     * Returns the Activity's hashCode as lowercase hex, for example a hash of 255 gives "ff"; two
     * Activity objects can share a hash, so the string is not guaranteed unique.
     */
    private static String getActivityHash(Activity activity) {
        flowIndex = (flowSeed + 7) % 128;
        String hexString = Integer.toHexString(activity.hashCode());
        int i = flowSeed + 83;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hexString;
    }

    public static boolean isEnabled(WebViewLifecycleTracker webViewLifecycleTracker) {
        int i = flowSeed + 93;
        flowIndex = i % 128;
        int i2 = i % 2;
        boolean r0 = webViewLifecycleTracker.enabled;
        if (i2 != 0) {
            int i3 = 14 / 0;
        }
        return r0;
    }

    /**
     * Accepts an Activity only when a target class is set: with the cache setting on, the class
     * must be exactly the target, and with it off, any subclass also matches. For a target class A
     * and an Activity of class B extends A, the result is false when the cache setting is on and
     * true when it is off.
     */
    private boolean matchesTarget(Activity activity) {
        flowSeed = (flowIndex + 53) % 128;
        Class<?> cls = activity.getClass();
        if (this.targetClass != null) {
            boolean cacheEnabled = Settings2.getCacheEnabled(this.settings);
            Class cls2 = this.targetClass;
            if (cacheEnabled) {
                return cls2.equals(cls);
            }
            return cls2.isAssignableFrom(cls);
        }
        int i = flowIndex + 23;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    public static Settings2 getSettings(WebViewLifecycleTracker webViewLifecycleTracker) {
        int i = flowIndex + 43;
        flowSeed = i % 128;
        int i2 = i % 2;
        Settings2 settings2 = webViewLifecycleTracker.settings;
        if (i2 == 0) {
            int i3 = 73 / 0;
        }
        int i4 = flowSeed + 89;
        flowIndex = i4 % 128;
        return settings2;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        // The Task reads tracker state through the static accessors, using this reference captured
        // when the callback arrives.
        final WebViewLifecycleTracker tracker = this;
        dispatch(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityCreated(activity, bundle);
                    // Its return value is ignored here.
                    alwaysFalse();
                    // Cleared first so that a creation without saved state never keeps a restored
                    // flag from an earlier Activity.
                    setRestored(tracker, false);
                    BaseBundle savedState = bundle;
                    if (savedState != null) {
                        // Takes back the loading flag that onActivitySaveInstanceState wrote;
                        // getBoolean gives false when the key is absent, so a Bundle from
                        // elsewhere counts as not loading.
                        setLoading(tracker, savedState.getBoolean(getSavedStateKey()));
                        if (isLoading(tracker)) {
                            // Restored becomes true only when the saved state shows that a load
                            // was in progress.
                            setRestored(tracker, true);
                        }
                        // Resumed is set on every creation from a Bundle, whatever the stored
                        // loading value, and the early return skips the reset below.
                        setResumed(tracker, true);
                        return;
                    }
                    // A fresh creation with no saved Bundle always starts out not loading.
                    setLoading(tracker, false);
                }
            }
        });
        flowIndex = (flowSeed + 77) % 128;
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        final WebViewLifecycleTracker tracker = this;
        dispatch(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityDestroyed(activity);
                }
            }
        });
        int i = flowIndex + 59;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 7 / 0;
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        final WebViewLifecycleTracker tracker = this;
        // Posted with Dispatcher.post instead of dispatch, so the closeOnBack setting does not
        // affect when pause events are forwarded.
        Dispatcher.post(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityPaused(activity);
                }
            }
        });
        int i = flowIndex + 65;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        final WebViewLifecycleTracker tracker = this;
        dispatch(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityResumed(activity);
                }
            }
        });
        int i = flowIndex + 5;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 26 / 0;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        final WebViewLifecycleTracker tracker = this;
        dispatch(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivitySaveInstanceState(activity, outState);
                    // The listener runs first, and the loading flag is written afterwards into the
                    // same Bundle, so a recreated Activity reads it back in onActivityCreated.
                    BaseBundle bundle = outState;
                    if (bundle != null) {
                        bundle.putBoolean(getSavedStateKey(), isLoading(tracker));
                    }
                    // Saving state for a matching Activity is the only place in this class that
                    // turns enabled on.
                    setEnabled(tracker, true);
                }
            }
        });
        int i = flowIndex + 77;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        final WebViewLifecycleTracker tracker = this;
        // Like pause, start events bypass dispatch and always go through Dispatcher.post.
        Dispatcher.post(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityStarted(activity);
                }
            }
        });
        int i = flowSeed + 69;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 92 / 0;
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        final WebViewLifecycleTracker tracker = this;
        dispatch(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityStopped(activity);
                }
            }
        });
        flowSeed = (flowIndex + 57) % 128;
    }

    /**
     * Detaches with a null Activity, which also clears loading, then drops the listener and
     * removes the tracker from the registry; Tasks that run after this still read the listener
     * through getListener, and it will be null.
     */
    public final void unregister() {
        int i = flowIndex + 111;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            onDetach((Object) null);
            setListener(null);
            TrackerRegistry.getInstance().remove(this);
            throw null;
        }
        onDetach((Object) null);
        setListener(null);
        TrackerRegistry.getInstance().remove(this);
        int i2 = flowSeed + 121;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 96 / 0;
        }
    }

    /**
     * Bridges the untyped base-class hook to detach by casting the argument to Activity;
     * unregister passes null through this path.
     */
    @Override
    public final void onDetach(Object obj) {
        int i = flowSeed + 5;
        flowIndex = i % 128;
        int i2 = i % 2;
        detach((Activity) obj);
        if (i2 != 0) {
            throw null;
        }
        int i3 = flowSeed + 17;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * A first call marks the tracker as loading and lets the base class load the WebView; while
     * loading stays set, later calls only report a load event whose JSON carries the reload key
     * set to true. If putting that key fails, the error is logged and the report is still sent
     * with whatever the object holds.
     */
    public final void loadWebView(Activity activity, String str) {
        if (this.loading) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(TrackerKeys.RELOAD, true);
            } catch (JSONException e) {
                AdLogger.log(decodeString("", 17).intern(), decodeString("", 32).intern() + e.getLocalizedMessage());
            }
            reportLoad(jSONObject, activity, str);
            int i = flowIndex + 1;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int i2 = 10 / 0;
                return;
            }
            return;
        }
        int i3 = flowIndex + 39;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        // The flag is set before the base load runs, so a second call that arrives during that
        // load already takes the reload branch.
        this.loading = true;
        super.loadWebView(activity, str);
        int i5 = flowSeed + 75;
        flowIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Untyped override from the base tracker that casts to Activity and forwards to the typed
     * overload; a non-Activity argument fails at the cast.
     */
    @Override
    public final void loadWebView(Object obj, String str) {
        int i = flowIndex + 45;
        flowSeed = i % 128;
        int i2 = i % 2;
        loadWebView((Activity) obj, str);
        if (i2 == 0) {
            throw null;
        }
        int i3 = flowSeed + 97;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the target class and returns the same value; passing null makes matchesTarget reject
     * every Activity.
     */
    public static Class setTargetClass(WebViewLifecycleTracker webViewLifecycleTracker, Class cls) {
        int i = flowSeed + 101;
        flowIndex = i % 128;
        int i2 = i % 2;
        webViewLifecycleTracker.targetClass = cls;
        if (i2 != 0) {
            throw null;
        }
        return cls;
    }

    /**
     * Casts the host object to Activity and forwards to the private overload that searches it for
     * WebViews.
     */
    @Override
    public final void loadWebViews(Object obj, List list) {
        int i = flowSeed + 77;
        flowIndex = i % 128;
        int i2 = i % 2;
        loadWebViews((Activity) obj, list);
        if (i2 != 0) {
            throw null;
        }
    }

    public static boolean alwaysFalse() {
        flowSeed = (flowIndex + 31) % 128;
        return false;
    }

    /**
     * Returns the value it stores, like the other static setters here.
     */
    public static boolean setRestored(WebViewLifecycleTracker webViewLifecycleTracker, boolean z) {
        int i = flowIndex + 59;
        flowSeed = i % 128;
        int i2 = i % 2;
        webViewLifecycleTracker.restored = z;
        if (i2 == 0) {
            throw null;
        }
        return z;
    }

    @Override
    public final void onActivityUnloaded(final Activity activity) {
        final WebViewLifecycleTracker tracker = this;
        // Unload events are posted directly, outside dispatch.
        Dispatcher.post(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityUnloaded(activity);
                }
            }
        });
        int i = flowSeed + 49;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 47 / 0;
        }
    }

    /**
     * Static accessor for the saved-state key, used by both the save and the restore Tasks.
     */
    public static String getSavedStateKey() {
        int i = flowIndex;
        int i2 = i + 31;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        String str = savedStateKey;
        i += 59;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    public static boolean isRestored(WebViewLifecycleTracker webViewLifecycleTracker) {
        int i = flowIndex;
        flowSeed = (i + 63) % 128;
        boolean r0 = webViewLifecycleTracker.restored;
        int i2 = i + 79;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return r0;
    }

    public static boolean isResumed(WebViewLifecycleTracker webViewLifecycleTracker) {
        int i = flowSeed = (flowIndex + 75) % 128;
        boolean r0 = webViewLifecycleTracker.resumed;
        int i2 = i + 101;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 19 / 0;
        }
        return r0;
    }

    /**
     * Static bridge that lets the Task bodies run the private instance check against the captured
     * tracker.
     */
    public static boolean matchesTarget(WebViewLifecycleTracker webViewLifecycleTracker, Activity activity) {
        flowIndex = (flowSeed + 45) % 128;
        boolean matches = webViewLifecycleTracker.matchesTarget(activity);
        int i = flowIndex + 101;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return matches;
    }

    public static boolean setResumed(WebViewLifecycleTracker webViewLifecycleTracker, boolean z) {
        int i = flowIndex = (flowSeed + 53) % 128;
        webViewLifecycleTracker.resumed = z;
        int i2 = i + 43;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return z;
    }

    public static boolean setLoading(WebViewLifecycleTracker webViewLifecycleTracker, boolean z) {
        int i = flowSeed + 1;
        int i2 = i % 128;
        flowIndex = i2;
        int i3 = i % 2;
        webViewLifecycleTracker.loading = z;
        if (i3 != 0) {
            throw null;
        }
        i2 += 107;
        flowSeed = i2 % 128;
        return z;
    }

    /**
     * Adds this tracker to the shared TrackerRegistry; loadSettings queues this call, and
     * unregister undoes it.
     */
    public final void register() {
        int i = flowIndex + 101;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            TrackerRegistry.getInstance().add(this);
            int i2 = 3 / 0;
            return;
        }
        TrackerRegistry.getInstance().add(this);
    }

    /**
     * Replaces the single listener; there is no list, so a second call drops the first listener.
     */
    public final void setListener(LifecycleListener lifecycleListener) {
        this.listener = lifecycleListener;
        flowIndex = (flowSeed + 33) % 128;
    }

    @Override
    public final void onActivityFinished(final Activity activity) {
        final WebViewLifecycleTracker tracker = this;
        // Finish events are posted directly, outside dispatch.
        Dispatcher.post(new Task() {
            @Override
            public final void run() {
                if (matchesTarget(tracker, activity)) {
                    getListener(tracker).onActivityFinished(activity);
                }
            }
        });
        flowSeed = (flowIndex + 71) % 128;
    }

    /**
     * Returns the Activity's root content view, looked up by the platform id android.R.id.content.
     */
    private static View getContentView(Activity activity) {
        int i = flowSeed + 89;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            activity.findViewById(android.R.id.content);
            throw null;
        }
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Returns this same instance as the command handler, so commands and lifecycle events share
     * one state.
     */
    @Override
    public final JsCommandHandler<WebView, Activity> getCommandHandler() {
        flowSeed = (flowIndex + 61) % 128;
        int i = flowSeed + 113;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 4 / 0;
        }
        return this;
    }

    private LifecycleListener getListener() {
        int i = flowIndex + 13;
        flowSeed = i % 128;
        int i2 = i % 2;
        LifecycleListener lifecycleListener = this.listener;
        if (i2 == 0) {
            throw null;
        }
        int i3 = flowIndex + 65;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return lifecycleListener;
    }

    /**
     * Static bridge used by the Task bodies; it gives whatever listener is set when the Task runs,
     * not when the callback arrived.
     */
    public static LifecycleListener getListener(WebViewLifecycleTracker webViewLifecycleTracker) {
        int i = flowIndex + 45;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            webViewLifecycleTracker.getListener();
            throw null;
        }
        LifecycleListener listener = webViewLifecycleTracker.getListener();
        flowIndex = (flowSeed + 121) % 128;
        return listener;
    }

    /**
     * With closeOnBack set the Task goes to Dispatcher.postNow, otherwise to Dispatcher.postLater;
     * only created, destroyed, resumed, save-state and stopped events take this path.
     */
    private void dispatch(Task task) {
        flowSeed = (flowIndex + 45) % 128;
        if (Settings2.getCloseOnBack(this.settings)) {
            Dispatcher.postNow(task);
            int i = flowIndex + 9;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return;
        }
        Dispatcher.postLater(task);
        int i2 = flowIndex + 111;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 78 / 0;
        }
    }

    /**
     * Lets the base class detach first, then clears loading so that the next loadWebView call goes
     * through the base load again instead of reporting a reload.
     */
    public final void detach(Activity activity) {
        int i = flowIndex + 61;
        flowSeed = i % 128;
        int i2 = i % 2;
        super.onDetach(activity);
        this.loading = false;
        flowSeed = (flowIndex + 33) % 128;
    }

    /**
     * Public entry for the hex hash identity of an Activity.
     */
    public static String getActivityIdentity(Activity activity) {
        int i = flowIndex + 119;
        flowSeed = i % 128;
        int i2 = i % 2;
        String activityHash = getActivityHash(activity);
        if (i2 == 0) {
            int i3 = 17 / 0;
        }
        return activityHash;
    }

    public static boolean isLoading(WebViewLifecycleTracker webViewLifecycleTracker) {
        int i = flowIndex + 9;
        int i2 = i % 128;
        flowSeed = i2;
        int i3 = i % 2;
        boolean r2 = webViewLifecycleTracker.loading;
        if (i3 == 0) {
            throw null;
        }
        i2 += 9;
        flowIndex = i2 % 128;
        return r2;
    }

    /**
     * Called only from the save-state Task, always with true.
     */
    public static boolean setEnabled(WebViewLifecycleTracker webViewLifecycleTracker, boolean z) {
        int i = flowSeed = (flowIndex + 115) % 128;
        webViewLifecycleTracker.enabled = z;
        int i2 = i + 93;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 64 / 0;
        }
        return z;
    }

    /**
     * Builds the settings, gives them to the base class and keeps its own reference, so both see
     * the same object; registration runs later through Dispatcher.postSetup, not inside this call.
     */
    public final void loadSettings(JSONObject jSONObject) {
        Settings2 settings2 = new Settings2(jSONObject);
        setSettings(settings2);
        this.settings = settings2;
        Dispatcher.postSetup(new Task() {
            @Override
            public final void run() {
                register();
            }
        });
        int i = flowSeed + 91;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 89 / 0;
        }
    }

    /**
     * Passes the Activity, WebView.class, the retry count, the URL and the settings' view filters
     * to LoadedFragment.findFragments along with the caller's list; both branches make the same
     * call.
     */
    private void loadWebViews(Activity activity, List<WebView> list) {
        int i = flowIndex + 57;
        flowSeed = i % 128;
        int i2 = i % 2;
        Settings2 settings2 = this.settings;
        if (i2 == 0) {
            LoadedFragment.findFragments(activity, WebView.class, Settings2.getRetryCount(settings2), Settings2.getUrl(this.settings), false, false, null, this.settings.viewFilters, list);
        } else {
            LoadedFragment.findFragments(activity, WebView.class, Settings2.getRetryCount(settings2), Settings2.getUrl(this.settings), false, false, null, this.settings.viewFilters, list);
        }
        int i3 = flowIndex + 7;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Untyped override that casts to Activity and returns its content view.
     */
    @Override
    public final View getContentView(Object obj) {
        flowSeed = (flowIndex + 5) % 128;
        View contentView = getContentView((Activity) obj);
        int i = flowSeed + 31;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 46 / 0;
        }
        return contentView;
    }

    /**
     * Returns a new DefaultTrackerState2 on every call; nothing is cached.
     */
    @Override
    public final TrackerState createState() {
        DefaultTrackerState2 defaultTrackerState = new DefaultTrackerState2();
        flowSeed = (flowIndex + 53) % 128;
        return defaultTrackerState;
    }

    // 16-bit TEA-style decryption of an encoded constant
    private static String decodeString(String s, int i) {
        // Reads the input two characters at a time and reverses sixteen rounds per pair, with sum
        // starting at 58224 and dropping by 40503 each round, so after the first round it is
        // 17721; the result is cut to the length given by i.
        char[] charArray = s != null ? s.toCharArray() : null;
        // The pair index lives in the shared static SyncLocks.counter, so the whole loop holds
        // SyncLocks.lock; decodeChain uses the same lock and counter.
        synchronized (SyncLocks.lock) {
            char[] cArr = new char[charArray.length];
            SyncLocks.counter = 0;
            char[] pair = new char[2];
            while (true) {
                int i2 = SyncLocks.counter;
                if (i2 >= charArray.length) {
                    return new String(cArr, 0, i);
                }
                pair[0] = charArray[i2];
                i2++;
                pair[1] = charArray[i2];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = pair[1];
                    char c1 = pair[0];
                    // The char cast keeps every step in 16 bits, so the arithmetic wraps modulo
                    // 65536 in the same way for every pair.
                    char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + cipherKeyA ^ (c1 >>> 5) + cipherKeyB));
                    pair[1] = c2;
                    int i4 = c2 + sum ^ (c2 << 4) + cipherKeyC;
                    pair[0] = (char) (c1 - ((c2 >>> 5) + cipherKeyD ^ i4));
                    sum -= 40503;
                }
                int i5 = SyncLocks.counter;
                cArr[i5] = pair[0];
                cArr[i5 + 1] = pair[1];
                SyncLocks.counter = i5 + 2;
            }
        }
    }

    /**
     * Holds the parsed tracker options: the target URL, a title, the retry count, whether class
     * matching is exact, and which dispatch mode to use, plus the base options set through
     * inherited setters.
     */
    public final class Settings2 extends BaseTracker.BaseSettings {
        private static int flowIndex;
        private static int flowSeed = 1;
        private static char cipherKeyE = '\u0746';
        private static char cipherKeyF = '\ub4c5';
        private static char cipherKeyG = '\u7bef';
        private static long cipherKeyL = -210346782525895221L;
        private static char cipherKeyH = '\u0eb7';
        /**
         * When true, matchesTarget requires the exact target class instead of accepting
         * subclasses.
         */
        private boolean cacheEnabled;
        /**
         * Defaults to -1 when the JSON has no such key, because it is read with optInt and a
         * fallback of -1.
         */
        private int retryCount;
        private String url;
        private String title;
        /**
         * Chooses Dispatcher.postNow when true and Dispatcher.postLater when false for the Tasks
         * that go through dispatch.
         */
        private boolean closeOnBack = false;

        /**
         * Each JSON key is decoded from a constant seed adjusted by the sign or a shifted part of
         * a platform value. Missing string keys yield "" through optString, and missing booleans
         * yield false, except the default flag, which falls back to true.
         */
        public Settings2(JSONObject jSONObject) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            setTitle(jSONObject.optString(decodeKeyed("",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23116).intern()));
            setUrl(jSONObject.optString(decodeKeyed("",
                    8273 - KeyEvent.keyCodeFromString("")).intern()));
            setRetryCount(jSONObject.optInt(decodeKeyed("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 36451).intern(), -1));
            setCacheEnabled(jSONObject.optBoolean(decodeChain("",
                    17 - View.MeasureSpec.getMode(0)).intern()));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            setCloseOnBack(jSONObject.optBoolean(decodeKeyed("",
                    9614 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()));
            setExtraValue(jSONObject.optString(decodeKeyed("",
                    View.combineMeasuredStates(0, 0) + 49739).intern()));
            // The value list is null when its string is empty or missing; otherwise the string is
            // split on a decoded separator and wrapped with Arrays.asList, which gives a
            // fixed-size list.
            setValueList(TextUtils.isEmpty(jSONObject.optString(decodeChain("",
                    9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) ? null
                    : Arrays.asList(jSONObject.optString(decodeChain("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 9).intern())
                    .split(decodeKeyed("", ExpandableListView.getPackedPositionChild(0L) + 62274).intern())));
            setPrimaryFlag(jSONObject.optBoolean(decodeKeyed("",
                    52937 - TextUtils.getOffsetAfter("", 0)).intern()));
            setDefaultFlag(jSONObject.optBoolean(decodeChain("",
                    13 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), true));
            // Extras count as active if the extra string is non-empty or either of two boolean
            // keys is true.
            setExtrasActive(!TextUtils.isEmpty(jSONObject.optString(decodeKeyed("",
                    TextUtils.getOffsetBefore("", 0) + 49739).intern()))
                    || jSONObject.optBoolean(decodeKeyed("",
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42337).intern())
                    || jSONObject.optBoolean(decodeChain("",
                    TextUtils.getOffsetBefore("", 0) + 18).intern()));
            float minVolume = AudioTrack.getMinVolume();
            setExtraFlag(jSONObject.optBoolean(decodeKeyed("",
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42337).intern()));
            setSecondaryFlag(jSONObject.optBoolean(decodeKeyed("",
                    59197 - TextUtils.getOffsetBefore("", 0)).intern()));
            setAltExtraFlag(jSONObject.optBoolean(decodeChain("",
                    TextUtils.lastIndexOf("", '0') + 20).intern()));
            float maxVolume = AudioTrack.getMaxVolume();
            setOptionalFlag(jSONObject.optBoolean(decodeKeyed("",
                    37952 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()));
            setFallbackFlag(jSONObject.optBoolean(decodeChain("",
                    9 - View.MeasureSpec.getSize(0)).intern()));
            // A missing array key gives optJSONArray's null, which goes to JsonHelper.toList as it
            // is.
            setEntries(JsonHelper.toList(jSONObject.optJSONArray(decodeKeyed("",
                    23227 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())));
        }

        /**
         * Returns this so the setters can be chained.
         */
        private Settings2 setCloseOnBack(boolean z) {
            int i = flowSeed = (flowIndex + 73) % 128;
            this.closeOnBack = z;
            int i2 = i + 53;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private Settings2 setCacheEnabled(boolean z) {
            int i = flowSeed;
            this.cacheEnabled = z;
            flowIndex = (i + 53) % 128;
            return this;
        }

        // XOR-based decoding of an encoded constant
        private static String decodeKeyed(String s, int i) {
            char[] charArray = s != null ? s.toCharArray() : null;
            // The key and the index are static fields of DecoderState, so decoding holds
            // DecoderState.lock to keep parallel calls from overwriting each other's position.
            synchronized (DecoderState.lock) {
                DecoderState.key = i;
                char[] cArr = new char[charArray.length];
                DecoderState.index = 0;
                while (true) {
                    int i2 = DecoderState.index;
                    if (i2 >= charArray.length) {
                        return new String(cArr);
                    }
                    cArr[i2] = (char) (int) (charArray[i2] ^ DecoderState.key * i2 ^ cipherKeyL);
                    DecoderState.index++;
                }
            }
        }

        public static boolean getCacheEnabled(Settings2 settings2) {
            int i = flowSeed = (flowIndex + 93) % 128;
            boolean z = settings2.cacheEnabled;
            int i2 = i + 41;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return z;
        }

        private Settings2 setTitle(String str) {
            int i = flowSeed + 73;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                this.title = str;
                throw null;
            }
            this.title = str;
            return this;
        }

        // 16-bit TEA-style decryption of an encoded constant
        private static String decodeChain(String s, int i) {
            char[] charArray = s != null ? s.toCharArray() : null;
            synchronized (SyncLocks.lock) {
                char[] cArr = new char[charArray.length];
                SyncLocks.counter = 0;
                char[] pair = new char[2];
                while (true) {
                    int i2 = SyncLocks.counter;
                    if (i2 >= charArray.length) {
                        return new String(cArr, 0, i);
                    }
                    pair[0] = charArray[i2];
                    i2++;
                    pair[1] = charArray[i2];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char c = pair[1];
                        char c1 = pair[0];
                        char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + cipherKeyH ^ (c1 >>> 5) + cipherKeyE));
                        pair[1] = c2;
                        int i4 = c2 + sum ^ (c2 << 4) + cipherKeyG;
                        pair[0] = (char) (c1 - ((c2 >>> 5) + cipherKeyF ^ i4));
                        sum -= 40503;
                    }
                    int i5 = SyncLocks.counter;
                    cArr[i5] = pair[0];
                    cArr[i5 + 1] = pair[1];
                    SyncLocks.counter = i5 + 2;
                }
            }
        }

        /**
         * Read by dispatch on every dispatched callback, so a change to closeOnBack takes effect
         * on the next event.
         */
        public static boolean getCloseOnBack(Settings2 settings2) {
            int i = flowIndex;
            flowSeed = (i + 117) % 128;
            boolean z = settings2.closeOnBack;
            int i2 = i + 91;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return z;
        }

        public static String getUrl(Settings2 settings2) {
            int i = flowIndex = (flowSeed + 53) % 128;
            String str = settings2.url;
            flowSeed = (i + 89) % 128;
            return str;
        }

        private Settings2 setUrl(String str) {
            int i = flowSeed + 99;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                this.url = str;
                int i2 = 2 / 0;
                return this;
            }
            this.url = str;
            return this;
        }

        /**
         * The raw retry count, -1 when the key was absent, is passed through unchanged to
         * LoadedFragment.findFragments.
         */
        public static int getRetryCount(Settings2 settings2) {
            int i = flowIndex = (flowSeed + 11) % 128;
            int i2 = settings2.retryCount;
            flowSeed = (i + 125) % 128;
            return i2;
        }

        private Settings2 setRetryCount(int i) {
            int i2 = flowIndex = (flowSeed + 9) % 128;
            this.retryCount = i;
            int i3 = i2 + 27;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return this;
        }

        public static String getTitle(Settings2 settings2) {
            int i = flowIndex;
            flowSeed = (i + 1) % 128;
            String str = settings2.title;
            int i2 = i + 119;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return str;
        }
    }
}
