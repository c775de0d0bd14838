/*
 * Finds, below a given view, the first descendant whose class is assignable to a class loaded by
 * name from a JSON configuration, and hands it to the base tracker once per view. When no such
 * view is present yet, attachListener finds a container whose class name starts with a configured
 * prefix and listens for its layout changes; onLayoutChange repeats the search and drops the
 * listener once a view is tracked. loadConfig must load the class before the tracker registers
 * itself with TrackerRegistry2; on failure it logs and returns unregistered. WebViews inside a
 * tracked view are gathered by ViewTraverser with the configured label and match-all flag, and
 * Config2 holds the parsed settings.
 */
package com.ironsource.adqualitysdk.sdk.webview;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Looks for a view of a configured class inside a view hierarchy and tracks it.
 *
 * <p>If the view is not there yet, a layout change listener is added to a container whose class name
 * starts with the configured prefix, and the search is repeated on its next layout change. WebViews
 * inside tracked views are collected through the {@link ViewTracker} interface.
 *
 * <p>{@link Config2 Configuration} is read from a JSON object.
 */
public final class WebViewTracker extends BaseTracker implements View.OnLayoutChangeListener, ViewTracker {

    /**
     * Shared static counters; every update reduces them modulo 128, so they stay in 0..127, and
     * their parity picks the branch taken in several methods.
     */
    private static int flagA = 1;
    private static int flagB = 0;

    // keys of the string decoder
    private static char key0 = '\u2f2a';
    /**
     * Together with key0, these are the four 16-bit key words read by decode's rounds.
     */
    private static char key1 = '\u3c14';
    private static char key2 = '\ub5eb';
    private static char key3 = '\uc84b';

    /**
     * Weak keys let a view that leaves the hierarchy be collected without an explicit detach;
     * presence in the map is what marks a view as already started.
     */
    private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
    /**
     * Set only when loadConfig resolves the configured name; a failed load leaves the previous
     * value, which is null for a new instance.
     */
    private Class targetClass;
    /**
     * Empty settings that stand until loadConfig replaces them.
     */
    private Config2 config = new Config2();

    /**
     * The configuration is applied last, so registration with the registry happens only after the
     * base part is built.
     */
    public WebViewTracker(JSONObject jSONObject) {
        super(null);
        loadConfig(jSONObject);
    }

    @Override
    public final void attachListener(View view) {
        flagA = (flagB + 63) % 128;
        View findViewByClass = findViewByClass(view, targetClass);
        if (findViewByClass != null) {
            int step = flagB + 39;
            flagA = step % 128;
            if (step % 2 == 0) {
                trackView(findViewByClass);
                throw null;
            }
            trackView(findViewByClass);
            return;
        }
        // TextUtils.isEmpty covers both null and empty, so without a prefix no listener is added
        // and a later view is not picked up by this call.
        if (!TextUtils.isEmpty(Config2.getViewClassName(config))) {
            View findViewByClassName = findViewByClassName(view, Config2.getViewClassName(config));
            if (findViewByClassName != null) {
                flagB = (flagA + 113) % 128;
                // The container, not the root, gets the listener, so onLayoutChange searches only
                // beneath that container.
                findViewByClassName.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public final void detachView(View view) {
        int step = flagB + 67;
        flagA = step % 128;
        int parity = step % 2;
        Class targetClass = this.targetClass;
        if (parity == 0) {
            findViewByClass(view, targetClass);
            throw null;
        }
        // remove returns non-null only for a view this tracker started, so the base detach runs
        // only for views it tracked and each one is detached once.
        View findViewByClass = findViewByClass(view, targetClass);
        if (findViewByClass != null && trackedViews.remove(findViewByClass) != null) {
            int nextStep = flagB + 91;
            flagA = nextStep % 128;
            if (nextStep % 2 == 0) {
                super.detachView(findViewByClass);
                int trap = 82 / 0;
                return;
            }
            super.detachView(findViewByClass);
        }
    }

    @Override
    public final View findTrackedView(Object obj) {
        flagB = (flagA + 119) % 128;
        // The argument is returned unchanged after the cast; an object that is not a View raises
        // ClassCastException here.
        View view = toTrackedView((View) obj);
        flagA = (flagB + 111) % 128;
        return view;
    }

    private static View toTrackedView(View view) {
        flagA = (flagB + 55) % 128;
        flagB = (flagA + 9) % 128;
        return view;
    }

    @Override
    public final void trackViews(Object obj, List list) {
        flagB = (flagA + 51) % 128;
        // Matching WebViews are appended to the caller's list rather than returned.
        collectWebViews((View) obj, list);
        flagA = (flagB + 53) % 128;
    }

    @Override
    public final JsCommandHandler<WebView, View> getViewPair() {
        int step = flagB + 87;
        int next = step % 128;
        flagA = next;
        if (step % 2 == 0) {
            throw null;
        }
        next += 43;
        flagB = next % 128;
        if (next % 2 != 0) {
            int trap = 61 / 0;
        }
        return this;
    }

    @Override
    public final TrackerState createState() {
        DefaultTrackerState state = new DefaultTrackerState();
        int step = flagA + 53;
        flagB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return state;
    }

    public final void loadConfig(JSONObject jSONObject) {
        // setConfig hands the new settings to the base class before the class lookup, so the base
        // sees them even if the lookup fails.
        Config2 config2 = new Config2(jSONObject);
        setConfig(config2);
        this.config = config2;
        try {
            // A name the class loader can't resolve goes to the catch branch, which skips
            // registration.
            this.targetClass = Class.forName(Config2.getClassName(config2));
        } catch (ClassNotFoundException e) {
            // The message is a decoded prefix, the configured class name, a decoded separator and
            // the exception text.
            AdLogger.log(decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 20).intern(),
                    new StringBuilder()
                    .append(decode("", TextUtils.getTrimmedLength("") + 31).intern())
                    .append(Config2.getClassName(config2))
                    .append(decode("", (ViewConfiguration.getEdgeSlop() >> 16) + 2).intern())
                    .append(e.getLocalizedMessage()).toString());
            return;
        }
        flagB = (flagA + 65) % 128;
        int step = flagB + 91;
        flagA = step % 128;
        int parity = step % 2;
        // Reached only after the class is loaded, so a registered tracker always has a non-null
        // targetClass.
        registerTracker();
        if (parity == 0) {
            throw null;
        }
    }

    private void registerTracker() {
        flagA = (flagB + 101) % 128;
        TrackerRegistry2.getInstance().register(this);
        flagB = (flagA + 15) % 128;
    }

    public final void unregisterTracker() {
        int step = flagA + 123;
        flagB = step % 128;
        if (step % 2 != 0) {
            detachView(null);
            TrackerRegistry2.getInstance().unregister(this);
            throw null;
        }
        detachView(null);
        // Removes this instance from the same singleton registerTracker added it to.
        TrackerRegistry2.getInstance().unregister(this);
    }

    private void trackView(View view) {
        flagA = (flagB + 3) % 128;
        // The containsKey check makes repeated calls for one view start tracking only once.
        if (!trackedViews.containsKey(view)) {
            int step = flagA + 53;
            flagB = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                trackedViews.put(view, Boolean.TRUE);
                startTracking(view, Integer.toHexString(view.hashCode()));
                throw null;
            }
            trackedViews.put(view, Boolean.TRUE);
            // The id is the view's hash code in hex, so a view whose hashCode is 255 is tracked
            // under "ff".
            startTracking(view, Integer.toHexString(view.hashCode()));
        }
        int step = flagB + 31;
        flagA = step % 128;
        if (step % 2 == 0) {
            int trap = 25 / 0;
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        flagB = (flagA + 59) % 128;
        View findViewByClass;
        try {
            // The view passed in is the container the listener was attached to, so only its
            // subtree is searched.
            findViewByClass = findViewByClass(view, targetClass);
            // With no match yet the listener stays, and the search runs again on the next layout
            // pass.
            if (findViewByClass == null) {
                return;
            }
        } catch (Throwable e) {
            // Errors are reported and swallowed, so nothing thrown here escapes into the layout
            // pass that invoked the callback.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(decode("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18).intern(),
                    decode("", Color.alpha(0) + 23).intern(), e, false);
            return;
        }
        flagA = (flagB + 111) % 128;
        try {
            trackView(findViewByClass);
            // Removed only after trackView returns, so if tracking throws, the listener stays and
            // the next layout retries.
            view.removeOnLayoutChangeListener(this);
        } catch (Throwable e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(decode("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18).intern(),
                    decode("", Color.alpha(0) + 23).intern(), e, false);
        }
    }

    /**
     * Depth-first, pre-order search over descendants only; the view passed in is never tested
     * itself, and a non-ViewGroup yields null.
     */
    private View findViewByClass(View view, Class viewClass) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Each child is tested before its subtree, but a whole subtree is searched before
                // the next sibling: if child A holds a match deep inside and sibling B matches
                // directly, A's match is returned.
                if (viewClass.isAssignableFrom(childAt.getClass())) {
                    return childAt;
                }
                View findViewByClass = findViewByClass(childAt, viewClass);
                if (findViewByClass != null) {
                    flagB = (flagA + 39) % 128;
                    int step = flagB + 47;
                    flagA = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return findViewByClass;
                }
            }
        }
        flagB = (flagA + 107) % 128;
        return null;
    }

    /**
     * Same search order as findViewByClass, but matches on a prefix of the fully qualified class
     * name, so "android.widget" matches android.widget.FrameLayout.
     */
    private View findViewByClassName(View view, String str) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                int step = flagA + 5;
                flagB = step % 128;
                if (step % 2 != 0) {
                    viewGroup.getChildAt(i).getClass().getName().startsWith(str);
                    throw null;
                }
                View childAt = viewGroup.getChildAt(i);
                if (childAt.getClass().getName().startsWith(str)) {
                    return childAt;
                }
                View findViewByClassName = findViewByClassName(childAt, str);
                if (findViewByClassName != null) {
                    flagA = (flagB + 7) % 128;
                    return findViewByClassName;
                }
            }
        }
        flagB = (flagA + 31) % 128;
        return null;
    }

    private void collectWebViews(View view, List<WebView> list) {
        flagB = (flagA + 25) % 128;
        // The label and match-all flag come from the current config, so results reflect the most
        // recent loadConfig.
        ViewTraverser.traverse(view, WebView.class, Config2.getLabel(this.config), true, false, null, this.config.matchAll, list);
        int step = flagA + 83;
        flagB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes an obfuscated string and keeps its first {@code length} characters.
     */
    private static String decode(String str, int length) {
        // str must be non-null and of even length, because chars are read in pairs and a null
        // source fails at source.length.
        char[] source = str != null ? str.toCharArray() : null;
        // SyncLocks.counter is a shared static cursor, so the lock keeps concurrent calls from
        // moving it under each other.
        synchronized (SyncLocks.lock) {
            char[] result = new char[source.length];
            SyncLocks.counter = 0;
            char[] block = new char[2];
            while (SyncLocks.counter < source.length) {
                int position = SyncLocks.counter;
                block[0] = source[position];
                block[1] = source[position + 1];
                // A TEA-style decryption on 16-bit halves: sum starts at 16 × 40503 reduced mod
                // 65536 (648048 − 9 × 65536 = 58224) and drops by 40503 per round, landing on a
                // multiple of 65536 after round 16.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The second half is undone first, using the first half with key2 and key3,
                    // then the first half with key0 and key1, reversing the encryption order.
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + key2)) ^ ((block[0] >>> 5) + key3)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + key0)) ^ ((block[1] >>> 5) + key1)));
                    sum -= 40503;
                }
                int target = SyncLocks.counter;
                result[target] = block[0];
                result[target + 1] = block[1];
                SyncLocks.counter = target + 2;
            }
            // length may not exceed the decoded char count; a larger value throws
            // StringIndexOutOfBoundsException.
            return new String(result, 0, length);
        }
    }

    /**
     * Tracker configuration read from a JSON object.
     */
    public static final class Config2 extends BaseSettings {

        private static int flagA = 1;
        private static int flagB = 0;

        // keys of the string decoders
        private static int[] subkeys = {};
        private static char configKey2 = '\u67b7';
        private static char configKey1 = '\ubcc4';
        private static char configKey3 = '\u8a9c';
        private static char configKey0 = '\ude7c';

        private String className;
        private String label;
        private String viewClassName;

        public Config2(JSONObject jSONObject) {
            setLabel(jSONObject.optString(decodeBlocks(new int[]{},
                    22 - Color.green(0)).intern()));
            setClassName(jSONObject.optString(decodeText("",
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13).intern()));
            setViewClassName(jSONObject.optString(decodeText("",
                    (ViewConfiguration.getEdgeSlop() >> 16) + 16).intern()));
            setPattern(jSONObject.optString(decodeBlocks(new int[]{},
                    (ViewConfiguration.getTouchSlop() >> 8) + 10).intern()));
            // Recursion and case sensitivity are fixed off and not read from the JSON.
            setRecursive(false);
            // Match-all is on when one key holds a non-empty string or either of two boolean keys
            // is true.
            setMatchAll(!TextUtils.isEmpty(jSONObject.optString(decodeBlocks(new int[]{}, 9 - TextUtils.indexOf("", '0', 0)).intern()))
                    || jSONObject.optBoolean(decodeBlocks(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 16).intern())
                    || jSONObject.optBoolean(decodeBlocks(new int[]{},
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern()));
            setVisibleOnly(jSONObject.optBoolean(decodeBlocks(new int[]{}, 16 - View.resolveSize(0, 0)).intern()));
            setIgnoreHidden(jSONObject.optBoolean(decodeText("",
                    KeyEvent.keyCodeFromString("") + 10).intern()));
            // Tags stay null when the key is missing or empty; otherwise the string is split on a
            // decoded separator into a list.
            setTags(TextUtils.isEmpty(jSONObject.optString(decodeBlocks(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 9).intern())) ? null
                    : Arrays.asList(jSONObject.optString(decodeBlocks(new int[]{}, 9 - (android.os.Process.myPid() >> 22)).intern())
                    .split(decodeText("", KeyEvent.getDeadChar(0, 0) + 1).intern())));
            float minVolume = AudioTrack.getMinVolume();
            // Unlike the other flags, strict defaults to true when its key is absent.
            setStrict(jSONObject.optBoolean(decodeText("",
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13).intern(), true));
            setCaseSensitive(false);
            setExactMatch(jSONObject.optBoolean(decodeBlocks(new int[]{},
                    16 - android.os.Process.getGidForName("")).intern()));
            setReverse(jSONObject.optBoolean(decodeBlocks(new int[]{},
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9).intern()));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The extra keys come from a JSON array, which optJSONArray returns as null when the
            // key is missing.
            setExtraKeys(JsonUtils2.toStringList(jSONObject.optJSONArray(decodeText("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12).intern())));
        }

        /**
         * Used as the field default before any JSON is loaded.
         */
        public Config2() {
        }

        private Config2 setLabel(String str) {
            int previous = flagB;
            this.label = str;
            flagA = (previous + 53) % 128;
            return this;
        }

        public static String getViewClassName(Config2 c) {
            int step = flagB + 33;
            int next = step % 128;
            flagA = next;
            int parity = step % 2;
            String strW = c.viewClassName;
            if (parity == 0) {
                int trap = 85 / 0;
            }
            next += 5;
            flagB = next % 128;
            return strW;
        }

        /**
         * Decodes an obfuscated string stored as pairs of ints and keeps its first {@code length} characters.
         */
        private static String decodeBlocks(int[] data, int length) {
            // TeaCipher's index, halves and schedule are shared static state, hence the lock
            // around the whole decode.
            synchronized (TeaCipher.lock) {
                char[] block = new char[4];
                // Each int carries two chars, so n ints decode to 2n chars; data must have even
                // length since ints are read in pairs.
                char[] result = new char[data.length << 1];
                // The schedule works on a copy, leaving subkeys unchanged between calls.
                int[] keys = subkeys.clone();
                TeaCipher.index = 0;
                while (TeaCipher.index < data.length) {
                    int position = TeaCipher.index;
                    block[0] = (char) (data[position] >> 16);
                    block[1] = (char) data[position];
                    block[2] = (char) (data[position + 1] >> 16);
                    block[3] = (char) data[position + 1];
                    TeaCipher.v0 = (block[0] << 16) + block[1];
                    TeaCipher.v1 = (block[2] << 16) + block[3];
                    TeaCipher.schedule(keys);
                    // Sixteen rounds, each XOR-ing the left half with that round's key, mixing it
                    // through TeaCipher.round into the right half, then swapping the halves.
                    for (int round = 0; round < 16; round++) {
                        int mixed = TeaCipher.round(TeaCipher.v0 ^= keys[round]) ^ TeaCipher.v1;
                        int left = TeaCipher.v0;
                        TeaCipher.v0 = mixed;
                        TeaCipher.v1 = left;
                    }
                    // Undoes the last round's swap, then whitens with keys 16 and 17, so keys
                    // needs at least 18 entries.
                    int left = TeaCipher.v0;
                    TeaCipher.v0 = TeaCipher.v1;
                    TeaCipher.v1 = left;
                    TeaCipher.v1 ^= keys[16];
                    TeaCipher.v0 ^= keys[17];
                    block[0] = (char) (TeaCipher.v0 >>> 16);
                    block[1] = (char) TeaCipher.v0;
                    block[2] = (char) (TeaCipher.v1 >>> 16);
                    block[3] = (char) TeaCipher.v1;
                    TeaCipher.schedule(keys);
                    // The index counts ints, so a pair at index 2 fills result chars 4 through 7.
                    int target = TeaCipher.index;
                    result[target << 1] = block[0];
                    result[(target << 1) + 1] = block[1];
                    result[(target << 1) + 2] = block[2];
                    result[(target << 1) + 3] = block[3];
                    TeaCipher.index = target + 2;
                }
                return new String(result, 0, length);
            }
        }

        /**
         * Decodes an obfuscated string and keeps its first {@code length} characters.
         */
        private static String decodeText(String str, int length) {
            // Same pairwise TEA-style decryption as the outer decode, with this class's four key
            // words; str must be non-null and of even length.
            char[] source = str != null ? str.toCharArray() : null;
            synchronized (SyncLocks.lock) {
                char[] result = new char[source.length];
                SyncLocks.counter = 0;
                char[] block = new char[2];
                while (SyncLocks.counter < source.length) {
                    int position = SyncLocks.counter;
                    block[0] = source[position];
                    block[1] = source[position + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // Here configKey2 and configKey3 undo the second half, and configKey0 and
                        // configKey1 then undo the first.
                        block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + configKey2)) ^ ((block[0] >>> 5) + configKey3)));
                        block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + configKey0)) ^ ((block[1] >>> 5) + configKey1)));
                        sum -= 40503;
                    }
                    int target = SyncLocks.counter;
                    result[target] = block[0];
                    result[target + 1] = block[1];
                    SyncLocks.counter = target + 2;
                }
                return new String(result, 0, length);
            }
        }

        private Config2 setViewClassName(String str) {
            int step = flagB + 11;
            flagA = step % 128;
            if (step % 2 == 0) {
                this.viewClassName = str;
                throw null;
            }
            this.viewClassName = str;
            return this;
        }

        public static String getClassName(Config2 c) {
            int step = flagB + 79;
            flagA = step % 128;
            int parity = step % 2;
            String strW = c.className;
            if (parity == 0) {
                int trap = 3 / 0;
            }
            return strW;
        }

        private Config2 setClassName(String str) {
            int next = flagA = (flagB + 29) % 128;
            this.className = str;
            flagB = (next + 17) % 128;
            return this;
        }

        public static String getLabel(Config2 c) {
            int current = flagA;
            flagB = (current + 69) % 128;
            String strW = c.label;
            int step = current + 123;
            flagB = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return strW;
        }
    }
}
