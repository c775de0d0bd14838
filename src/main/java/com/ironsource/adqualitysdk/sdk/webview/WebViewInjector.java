/*
 * Finds the WebViewClient and WebChromeClient currently attached to a WebView, and loads URLs
 * built around a given string. On API 26+, when the config enables it, the public getter is used
 * once a one-time test on a scratch WebView shows that it returns the very instance that was set.
 * Otherwise initProbes runs once on a scratch WebView holding hook clients and records in a
 * ProbeState whether each client sits in a WebView field or one object deeper. probeViewClient
 * then walks the real WebView's fields through ProbeEngine along paths from the config. All state
 * is static, and each one-time probe clears its pending flag before running, so it is never
 * retried.
 */
package com.ironsource.adqualitysdk.sdk.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import app.device.ParserHelper;

import java.lang.reflect.Field;
import java.util.List;

public final class WebViewInjector {
    /**
     * Character table read by decryptString at a given offset. initKeys fills it from the static
     * initializer before any decode runs.
     */
    private static char[] keyChars;
    /**
     * Both counters are reduced modulo 128, so they stay in 0..127. Their parity picks branches in
     * many methods but never changes a returned value.
     */
    private static int stepCounter;
    /**
     * Multiplied by the character index in decryptString, so the first character of every decode
     * is unaffected by it.
     */
    private static long xorKey;
    /**
     * The three pending flags start true and are each cleared just before their probe runs, so a
     * probe that throws is not attempted again.
     */
    private static boolean initPending;
    private static boolean webViewSupportPending;
    private static boolean chromeSupportPending;
    /**
     * Cached results of canSetWebViewClient and canSetChromeClient. They stay false until the
     * probe confirms the getter, or when it fails.
     */
    private static boolean webViewClientSupported;
    private static boolean chromeClientSupported;
    /**
     * Filled in by initProbes. Until a flag is set here, probeViewClient returns null for that
     * client type.
     */
    private static ProbeState webViewProbe;
    private static ProbeState chromeProbe;
    private static int sequenceIndex;


    /**
     * Records where calibration found a hook client. firstFlag means a WebView field held it
     * directly. secondFlag means it was found inside the object held by such a field.
     */
    public static final class ProbeState {
        private boolean firstFlag = false;
        private boolean secondFlag = false;

        private ProbeState() {
        }

        /**
         * The marker byte is ignored; both flags start false.
         */
        public ProbeState(byte marker) {
            this();
        }

        private boolean isFirstSet() {
            return firstFlag;
        }

        public final void setSecondFlag() {

            secondFlag = true;
        }

        /**
         * probeViewClient treats a state with neither flag set as calibration having failed, and
         * gives up.
         */
        public final boolean isEitherSet() {
            return isFirstSet() || isSecondSet();
        }

        public final void setFirstFlag() {

            firstFlag = true;
        }

        public final boolean isSecondSet() {

            return secondFlag;
        }
    }

    static {

        // The three pending flags are set true here so that the first lookup runs each probe.
        // initKeys must run before any decode.
        sequenceIndex = 1;
        initKeys();
        initPending = true;
        webViewSupportPending = true;
        chromeSupportPending = true;
        webViewClientSupported = false;
        chromeClientSupported = false;
        webViewProbe = new ProbeState((byte) 0);
        chromeProbe = new ProbeState((byte) 0);
        sequenceIndex = (stepCounter + 109) % 128;
    }


    /**
     * Does nothing for a null WebView. When the view has no Handler and getRootView returns null,
     * it also returns without loading.
     */
    public static void loadScriptUrl(WebView webView, String js) {
        if (webView != null) {
            sequenceIndex = (stepCounter + 89) % 128;
            if (webView.getHandler() == null) {
                int i = sequenceIndex + 3;
                stepCounter = i % 128;
                if (i % 2 != 0) {
                    View rootView = webView.getRootView();
                    int i1 = 90 / 0;
                    if (rootView == null) {
                        return;
                    }
                } else if (webView.getRootView() == null) {
                    return;
                }
            }
            // The prefix is 22 characters, because makeMeasureSpec(0, 0) adds 0. The suffix is 4
            // characters read from offset 22, because resolveSizeAndState(0, 0, 0) is 0. Both are
            // decoded from keyChars around js.
            webView.loadUrl(new StringBuilder()
                    .append(decryptString((char) Color.alpha(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 22,
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern()).append(js)
                    .append(decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4, 22 - View.resolveSizeAndState(0, 0, 0))
                    .intern()).toString());
        }
    }

    /**
     * Uses the public getter only when API is 26+, the config enables it and canSetChromeClient
     * confirms it. Otherwise it falls back to the reflective probe. If the probe yields no result,
     * it passes a decoded message to ParserHelper.throwRuntimeMessage and returns null if that
     * call returns.
     */
    public static WebChromeClient getChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26 && getConfig().isChromeClientEnabled()) {
            int i = stepCounter + 113;
            sequenceIndex = i % 128;
            if (i % 2 == 0) {
                canSetChromeClient(webView.getContext());
                throw null;
            }
            if (canSetChromeClient(webView.getContext())) {
                stepCounter = (sequenceIndex + 41) % 128;
                WebChromeClient webChromeClient2 = webView.getWebChromeClient();
                stepCounter = (sequenceIndex + 53) % 128;
                return webChromeClient2;
            }
        }
        ProbeResult<WebChromeClient> findChromeClientProbe = findChromeClientProbe(webView);
        if (findChromeClientProbe != null) {
            return findChromeClientProbe.getTarget();
        }
        // TextUtils.indexOf on an empty string returns -1, so the key is 62840. The offset adds
        // the sign of the minimum volume (0.0, so 0) to 59.
        char key = (char) (TextUtils.indexOf("", '0') + 62841);
        int length = 35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float minVolume = AudioTrack.getMinVolume();
        ParserHelper.throwRuntimeMessage(decryptString(key, length, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59).intern());
        return null;
    }

    // Checks once whether a hooked chrome client set on a WebView is returned by getWebChromeClient.
    @RequiresApi(api = 26)
    private static boolean canSetChromeClient(Context context) {
        // Not wrapped in try, unlike canSetWebViewClient. If creating the scratch WebView throws,
        // the exception reaches the caller, the flag is already cleared and the cached result
        // stays false.
        if (chromeSupportPending) {
            boolean z = false;
            chromeSupportPending = false;
            WebView webView = new WebView(context);
            ChromeClientHook chromeClientHook = new ChromeClientHook(null, new WebChromeClient() {
            });
            webView.setWebChromeClient(chromeClientHook);
            // Identity comparison: only the same hook instance counts, not an equal or wrapping
            // client.
            if (chromeClientHook == webView.getWebChromeClient()) {
                int i = stepCounter = (sequenceIndex + 19) % 128;
                z = true;
                sequenceIndex = (i + 1) % 128;
            }
            chromeClientSupported = z;
        }
        return chromeClientSupported;
    }

    /**
     * Searches the WebView's fields along the configured view paths, but only after calibration
     * has set a flag. Any Throwable is reported through ErrorReporter and yields null.
     */
    private static <T> ProbeResult<T> probeViewClient(WebView webView, ClientMatcher matcher, ProbeState probeState) {
        int i = stepCounter + 67;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                probeState.isEitherSet();
                throw null;
            }
            if (!probeState.isEitherSet()) {
                return null;
            }
            ProbeResult<T> probeViewWithPaths = probeViewWithPaths(webView, matcher, getConfig().getViewPaths(), getConfig().getViewFallbackPaths());
            if (probeState.isSecondSet() && probeViewWithPaths != null) {
                Object target = probeViewWithPaths.getTarget();
                if (target != null) {
                    int i2 = stepCounter + 41;
                    sequenceIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        target.getClass().equals(probeViewWithPaths.getField().getType());
                        throw null;
                    }
                    // When the found object's runtime class is exactly the field's declared type,
                    // it is returned as is. Any other class, such as a subclass, is searched one
                    // level further along the object paths, and that deeper result is returned
                    // even if it is null.
                    if (!target.getClass().equals(probeViewWithPaths.getField().getType())) {
                        ProbeResult probeObjectWithPaths = probeObjectWithPaths(target, matcher, getConfig().getObjectPaths(), getConfig().getObjectFallbackPaths());
                        sequenceIndex = (stepCounter + 51) % 128;
                        return probeObjectWithPaths;
                    }
                }
            }
            return probeViewWithPaths;
        } catch (Throwable th) {
            // The tag is 12 characters from offset 94: lastIndexOf on "" gives -1, so 93 - (-1) is
            // 94, and tid >> 22 is 0 for thread ids below 2^22. The same tag slice is used by the
            // other error reports.
            ErrorReporter.report(decryptString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), (android.os.Process.myTid() >> 22) + 12,
                    93 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                    decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getCapsMode("", 0, 0) + 26,
                    TextUtils.indexOf("", '0', 0, 0) + 175).intern(), th, false);
            return null;
        }
    }

    /**
     * Calibrates on a scratch WebView whose hook client is the expected instance. It sets
     * firstFlag if the view-level search finds that instance itself. It sets secondFlag if the
     * instance is found inside whatever the view-level search returned. If the view-level search
     * finds nothing, no flag is set.
     */
    private static <T> ProbeState markProbeState(WebView webView, T expected, ClientMatcher matcher) {
        ProbeState probeState = new ProbeState((byte) 0);
        ProbeResult probeViewWithPaths = probeViewWithPaths(webView, matcher, getConfig().getViewPaths(), getConfig().getViewFallbackPaths());
        if (probeViewWithPaths != null) {
            int i = stepCounter + 53;
            sequenceIndex = i % 128;
            Object target = probeViewWithPaths.getTarget();
            if (i % 2 == 0) {
                int i1 = 31 / 0;
            }
            if (target == expected) {
                probeState.setFirstFlag();
                stepCounter = (sequenceIndex + 69) % 128;
            } else {
                ProbeResult probeObjectWithPaths = probeObjectWithPaths(target, matcher, getConfig().getObjectPaths(), getConfig().getObjectFallbackPaths());
                if (probeObjectWithPaths != null) {
                    int i1 = sequenceIndex + 17;
                    stepCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        Object nestedTarget = probeObjectWithPaths.getTarget();
                        int i2 = 14 / 0;
                        if (nestedTarget == expected) {
                            probeState.setSecondFlag();
                        }
                    } else if (probeObjectWithPaths.getTarget() == expected) {
                        probeState.setSecondFlag();
                    }
                }
            }
        }
        int i = sequenceIndex + 61;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 30 / 0;
        }
        return probeState;
    }

    /**
     * Replaces both the table and the key. Every decode depends on this having run.
     */
    public static void initKeys() {
        keyChars = new char[]{};
        xorKey = 6057517208486588303L;
    }

    /**
     * Mirrors getChromeClient for WebViewClient: the getter path first, then the probe, then
     * ParserHelper.throwRuntimeMessage if nothing is found.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        sequenceIndex = (stepCounter + 23) % 128;
        if (Build.VERSION.SDK_INT >= 26 && getConfig().isWebViewClientEnabled()) {
            int i = sequenceIndex + 7;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                canSetWebViewClient(webView.getContext());
                throw null;
            }
            if (canSetWebViewClient(webView.getContext())) {
                return webView.getWebViewClient();
            }
        }
        ProbeResult<WebViewClient> findWebViewClientProbe = findWebViewClientProbe(webView);
        if (findWebViewClientProbe != null) {
            WebViewClient webViewClient = findWebViewClientProbe.getTarget();
            stepCounter = (sequenceIndex + 87) % 128;
            return webViewClient;
        }
        // The length is 33, since combineMeasuredStates(0, 0) is 0. The offset is 26, since
        // getMirror('0') returns '0' (48) unchanged. The key is 13968 whenever pid >> 22 is 0.
        ParserHelper.throwRuntimeMessage(decryptString((char) ((android.os.Process.myPid() >> 22) + 13968), View.combineMeasuredStates(0, 0) + 33, AndroidCharacter.getMirror('0') - 22).intern());
        return null;
    }

    /**
     * Matches only fields whose declared type is exactly WebViewClient. A field declared as a
     * subclass or as Object never matches, even if it holds a client.
     */
    private static ClientMatcher createWebViewClientMatcher() {
        ClientMatcher matcher = new ClientMatcher() {
            @Override
            public final boolean matches(ProbeResult probeResult) {
                return WebViewClient.class.equals(probeResult.getField().getType());
            }
        };
        stepCounter = (sequenceIndex + 21) % 128;
        return matcher;
    }

    // Checks once whether a hooked client set on a WebView is returned by getWebViewClient.
    @RequiresApi(api = 26)
    private static boolean canSetWebViewClient(Context context) {
        int i = stepCounter + 93;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The flag is cleared before the attempt. A Throwable is reported and leaves
        // webViewClientSupported false for every later call.
        if (webViewSupportPending) {
            try {
                boolean z;
                webViewSupportPending = false;
                WebView webView = new WebView(context);
                WebViewClientHook webViewClientHook = new WebViewClientHook(null, new WebViewClient() {
                });
                webView.setWebViewClient(webViewClientHook);
                if (webViewClientHook != webView.getWebViewClient()) {
                    z = false;
                } else {
                    stepCounter = (sequenceIndex + 9) % 128;
                    z = true;
                }
                webViewClientSupported = z;
            } catch (Throwable th) {
                ErrorReporter.report(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0) + 13,
                        94 - TextUtils.indexOf("", "")).intern(),
                        decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), ImageFormat.getBitsPerPixel(0) + 37,
                        138 - View.MeasureSpec.getSize(0)).intern(), th, false);
            }
        }
        return webViewClientSupported;
    }

    // Decodes an obfuscated string from keyChars.
    private static String decryptString(char key, int length, int offset) {
        // The shared DecoderLock.index serves as the loop counter, so the lock stops concurrent
        // decodes from overwriting it. Each character is keyChars[offset + i] ^ (i * xorKey) ^
        // key, computed as a long and cut to its low 16 bits. A length of 0 gives an empty string.
        synchronized (DecoderLock.lock) {
            char[] chars = new char[length];
            DecoderLock.index = 0;
            while (true) {
                int index = DecoderLock.index;
                if (index >= length) {
                    return new String(chars);
                }
                chars[index] = (char) (keyChars[offset + index] ^ index * xorKey ^ key);
                index++;
                DecoderLock.index = index;
            }
        }
    }

    private static <T> ProbeResult<T> probeViewWithPaths(WebView webView, ClientMatcher matcher, List<String> list, int i) {
        sequenceIndex = (stepCounter + 119) % 128;
        ProbeResult<T> searchFieldsForMatch = searchFieldsForMatch(webView, matcher, list, i);
        stepCounter = (sequenceIndex + 101) % 128;
        return searchFieldsForMatch;
    }

    /**
     * True only when the current client is a WebViewClientHook. A null client gives false. When no
     * client is found, it also goes through getWebViewClient's error call.
     */
    public static boolean isHookedWebViewClient(WebView webView) {
        stepCounter = (sequenceIndex + 71) % 128;
        boolean z = getWebViewClient(webView) instanceof WebViewClientHook;
        int i = sequenceIndex + 45;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * initProbes must run first, because probeViewClient returns null while chromeProbe has no
     * flag set.
     */
    private static ProbeResult<WebChromeClient> findChromeClientProbe(WebView webView) {
        stepCounter = (sequenceIndex + 35) % 128;
        initProbes(webView.getContext());
        ProbeResult<WebChromeClient> probeViewClient = probeViewClient(webView, createChromeClientMatcher(), chromeProbe);
        stepCounter = (sequenceIndex + 73) % 128;
        return probeViewClient;
    }

    /**
     * Synchronized on the class. It fetches the settings from SdkRegistry on every call rather
     * than caching them.
     */
    private static synchronized ConfigSettings getConfig() {
        int i = sequenceIndex + 45;
        stepCounter = i % 128;
        ConfigSettings configSettings;
        if (i % 2 != 0) {
            configSettings = SdkRegistry.getInstance().getConfigSettings();
            int i1 = 95 / 0;
        } else {
            configSettings = SdkRegistry.getInstance().getConfigSettings();
        }
        return configSettings;
    }

    private static <T> ProbeResult<T> probeObjectWithPaths(T obj, ClientMatcher matcher, List<String> list, int i) {
        stepCounter = (sequenceIndex + 105) % 128;
        ProbeResult<T> searchFieldsForMatch = searchFieldsForMatch(obj, matcher, list, i);
        int i2 = sequenceIndex + 111;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return searchFieldsForMatch;
    }

    /**
     * For each object it visits, the ProbeEngine searcher asks this FieldProvider for fields. The
     * provider calls prepare and then lists the fields of the object's class with ReflectionUtils,
     * filtered by the same paths. maxLevel is passed through unchanged.
     */
    private static <T> ProbeResult<T> searchFieldsForMatch(Object target, ClientMatcher matcher, List<String> paths, int maxLevel) {
        ProbeResult<T> search = ProbeEngine.getInstance().getSearcher().search(target, matcher, new FieldProvider() {
            @Override
            public final Field[] getFields(Object obj) {
                ProbeEngine.getInstance().prepare();
                List list = paths;
                return ReflectionUtils.getFields(obj.getClass(), true, -1, list);
            }
        }, paths, maxLevel);
        stepCounter = (sequenceIndex + 63) % 128;
        return search;
    }

    /**
     * Same exact-type rule as the WebViewClient matcher, applied to WebChromeClient.
     */
    private static ClientMatcher createChromeClientMatcher() {
        ClientMatcher matcher = new ClientMatcher() {
            @Override
            public final boolean matches(ProbeResult probeResult) {
                return WebChromeClient.class.equals(probeResult.getField().getType());
            }
        };
        stepCounter = (sequenceIndex + 59) % 128;
        return matcher;
    }

    /**
     * Runs once. It installs both hook clients on one scratch WebView and calibrates the
     * WebViewClient probe before the chrome probe. If the second calibration throws, only
     * webViewProbe is updated.
     */
    private static void initProbes(Context context) {
        sequenceIndex = (stepCounter + 63) % 128;
        if (initPending) {
            initPending = false;
            try {
                WebView webView = new WebView(context);
                WebViewClientHook webViewClientHook = new WebViewClientHook(null, new WebViewClient() {
                });
                webView.setWebViewClient(webViewClientHook);
                ChromeClientHook chromeClientHook = new ChromeClientHook(null, new WebChromeClient() {
                });
                webView.setWebChromeClient(chromeClientHook);
                webViewProbe = markProbeState(webView, webViewClientHook, createWebViewClientMatcher());
                chromeProbe = markProbeState(webView, chromeClientHook, createChromeClientMatcher());
            } catch (Throwable th) {
                // As in the other error reports, the tag resolves to 12 characters at offset 94,
                // since the scroll friction is positive. The message offset is 106, because
                // Color.rgb(0, 0, 0) is -16777216 and adding 16777322 gives 106.
                char key = (char) KeyEvent.keyCodeFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                String tag = decryptString(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                        94 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.report(tag,
                        decryptString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59961),
                        View.resolveSizeAndState(0, 0, 0) + 32, Color.rgb(0, 0, 0) + 16777322).intern(), th, false);
                // Because initPending is already false, a failed calibration is never retried.
                // Probes left without a flag make every later reflective lookup return null.
                return;
            }
            int i = sequenceIndex + 53;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Same order as the chrome lookup: calibrate once, then probe with the WebViewClient matcher
     * and webViewProbe.
     */
    private static ProbeResult<WebViewClient> findWebViewClientProbe(WebView webView) {
        int i = stepCounter + 83;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            initProbes(webView.getContext());
            probeViewClient(webView, createWebViewClientMatcher(), webViewProbe);
            throw null;
        }
        initProbes(webView.getContext());
        return probeViewClient(webView, createWebViewClientMatcher(), webViewProbe);
    }
}
