/*
 * Opens a URL through a chain of fallbacks: the launch intent of a caller-named app package, then
 * the browser package in CHROME_PACKAGE, then any activity that handles a VIEW intent, and finally
 * a caller-supplied WebView. On the WebView path, a UserActivityListener counts clicks and scroll
 * events and logs how long the page took to load since startTracking. Static helpers log a view's
 * size and position and walk its parent chain, to show where a WebView sits in the layout. The
 * launch methods need the Context passed to the constructor; the logging helpers are static and
 * need none.
 */
package com.amazon.aps.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Utility class for launching URLs in an app, a browser, or a WebView as fallback. */
public class ApsUrlLauncher {
    /**
     * Package that launchUrl checks for and then targets as its second attempt.
     */
    private static final String CHROME_PACKAGE = "com.android.chrome";
    private static final String TAG = "UrlLauncher";
    /**
     * Used for package lookups and for starting activities; only instance methods read it.
     */
    private final Context context;

    /**
     * One object serves as the page client, the touch listener and the scroll listener, so all
     * counters for a fallback page live together.
     */
    public static class UserActivityListener extends WebViewClient implements View.OnTouchListener, View.OnScrollChangeListener {
        private int clickCount;
        private int scrollEventCount;
        /**
         * Set only by startTracking. Before that call it is 0, so getTimeSpentMs returns the full
         * current epoch time.
         */
        private long startTimeMs;

        public long getTimeSpentMs() {
            return System.currentTimeMillis() - this.startTimeMs;
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Log.d("UrlLauncher", TextJoiner.join("Page loaded: ", url, ", time spent so far: ").append(getTimeSpentMs()).append("ms").toString());
        }

        @Override
        // android.view.View.OnScrollChangeListener
        public void onScrollChange(View view, int i, int i2, int i3, int i4) {
            this.scrollEventCount++;
            Log.d("UrlLauncher", LogFormatter.format(i2, "Scroll recorded. y=", ", total events: ").append(this.scrollEventCount).toString());
        }

        @Override
        // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only events with action code 1 are counted, so one tap adds one click rather than
            // one per event in the gesture.
            if (motionEvent.getAction() == 1) {
                this.clickCount++;
                Log.d("UrlLauncher", "Click recorded. Total clicks: " + this.clickCount);
            }
            // Returning false leaves the event unconsumed, so the WebView still scrolls and
            // follows links.
            return false;
        }

        /**
         * Also resets both counters, so calling it again starts a fresh count on the same
         * listener.
         */
        public void startTracking() {
            this.startTimeMs = System.currentTimeMillis();
            this.clickCount = 0;
            this.scrollEventCount = 0;
        }

        /**
         * Only code inside ApsUrlLauncher can create one, as launchInWebView does.
         */
        private UserActivityListener() {
        }
    }

    public ApsUrlLauncher(Context context) {
        this.context = context;
    }

    public static void runInspection(WebView webView) {
        logWebViewPlacementDetails(webView);
    }

    /**
     * The search starts at the parent, never the view itself, and returns the nearest match, or
     * null when the chain ends. Example: for a WebView inside a FrameLayout inside a LinearLayout,
     * asking for LinearLayout skips the FrameLayout and returns the outer layout.
     */
    public static <T extends View> T findAncestor(View view, Class<T> cls) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (cls.isInstance(parent)) {
                return (T) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private static String getIdName(View view) {
        int id = view.getId();
        // A view with id -1 gets a fixed label without any resource lookup.
        if (id == -1) {
            return "no-id";
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Exception unused) {
            return HexFormatter.format(id, new StringBuilder("0x"));
        }
    }

    public static void inspectWebViewPlacement(WebView webView) {
        // Unlike runInspection, which logs at once, this queues the work on the view's message
        // queue.
        webView.post(new PlacementTask(webView, (byte) 0));
    }

    /**
     * Only NameNotFoundException is caught; any other failure from the lookup reaches the caller.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            this.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    private static void logWebViewPlacementDetails(WebView webView) {
        Log.d("UrlLauncher", "--- WebView ---");
        logPlacement(webView);
        Log.d("UrlLauncher", "--- Direct parent ---");
        ViewParent parent = webView.getParent();
        // Only a View parent is logged here; the full chain below also covers non-View parents.
        if (parent instanceof View) {
            logPlacement((View) parent);
        }
        Log.d("UrlLauncher", "--- Full parent chain ---");
        logParentChain(webView);
    }

    private void launchInWebView(String str, WebView webView) {
        // With no WebView the chain ends here with only an error log, so launchUrl has opened
        // nothing.
        if (webView == null) {
            Log.e(TAG, "WebView is null — cannot fall back");
            return;
        }
        webView.setVisibility(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        UserActivityListener userActivityListener = new UserActivityListener();
        webView.setWebViewClient(userActivityListener);
        webView.setOnTouchListener(userActivityListener);
        webView.setOnScrollChangeListener(userActivityListener);
        // Tracking starts before loadUrl, so the time logged in onPageFinished covers the whole
        // load.
        userActivityListener.startTracking();
        webView.loadUrl(str);
    }

    private boolean launchPackageIntent(String str, String str2) {
        try {
            Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(str);
            // A package with no launch activity gives null, and launchUrl moves on to the browser.
            if (launchIntentForPackage != null) {
                launchIntentForPackage.setData(Uri.parse(str2));
                launchIntentForPackage.addFlags(268435456);
                this.context.startActivity(launchIntentForPackage);
                return true;
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Failed to launch package intent", e);
            return false;
        }
    }

    public static void logParentChain(View view) {
        // The direct parent is depth 1, and the depth grows by one at each step, non-View parents
        // included.
        int i = 1;
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof View) {
                View view2 = (View) parent;
                Log.d("UrlLauncher", LogFormatter.format(i, "depth=", " class=").append(view2.getClass().getSimpleName()).append(" id=").append(getIdName(view2)).append(" size=").append(view2.getWidth()).append("x").append(view2.getHeight()).toString());
            } else {
                Log.d("UrlLauncher", LogFormatter.format(i, "depth=", " non-View parent: ").append(parent.getClass().getName()).toString());
            }
            parent = parent.getParent();
            i++;
        }
    }

    public static void logPlacement(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        int left = view.getLeft();
        int top = view.getTop();
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int[] iArr2 = new int[2];
        view.getLocationInWindow(iArr2);
        view.getLocalVisibleRect(new Rect());
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        StringBuilder sb = new StringBuilder(view.getClass().getSimpleName());
        SizeAppender.append(width, height, " size=", "x", sb);
        SizeAppender.append(left, top, " leftTopInParent=(", ",", sb);
        Log.d("UrlLauncher", sb.append(") screen=(").append(iArr[0]).append(",").append(iArr[1]).append(") window=(").append(iArr2[0]).append(",").append(iArr2[1]).append(") globalVisible=").append(rect).toString());
    }

    private boolean openInBrowser(String str, String str2) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // With a null package the system may pick any activity that handles the URL, such as
            // the default browser.
            if (str2 != null) {
                intent.setPackage(str2);
            }
            intent.addFlags(268435456);
            // Checking for a handler first means an unhandled URL returns false instead of failing
            // inside startActivity.
            if (intent.resolveActivity(this.context.getPackageManager()) != null) {
                this.context.startActivity(intent);
                return true;
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Failed to open browser", e);
            return false;
        }
    }

    /**
     * Tries each target in order and stops at the first success. Example: with str2 null and
     * CHROME_PACKAGE not installed, it tries openInBrowser(str, null), and if nothing handles the
     * URL, it loads the page in webView.
     */
    public void launchUrl(String str, String str2, WebView webView) {
        if (str2 != null && isPackageInstalled(str2) && launchPackageIntent(str2, str)) {
            Log.d(TAG, "Launched intent for package: ".concat(str2));
        } else if (!isPackageInstalled(CHROME_PACKAGE) || !openInBrowser(str, CHROME_PACKAGE)) {
            if (openInBrowser(str, null)) {
                Log.d(TAG, "Opened URL in default browser");
                return;
            } else {
                Log.d(TAG, "Falling back to full-screen WebView");
                launchInWebView(str, webView);
                return;
            }
        } else {
            Log.d(TAG, "Opened URL in Chrome browser");
            return;
        }
    }
}
