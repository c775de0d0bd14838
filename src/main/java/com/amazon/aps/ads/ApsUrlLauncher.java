/*
 * Opens a URL by trying, in order, the launch intent of a given app package, Chrome, any app that
 * handles a VIEW intent, and finally a caller-supplied WebView, stopping at the first that
 * succeeds. The context field supplies the package manager for every installed-app check and
 * intent resolution, and starts each activity. The WebView route makes the view visible, enables
 * JavaScript and DOM storage, and attaches one listener that counts clicks and scroll events and
 * logs page loads with elapsed time. Separate static helpers log a view's size, positions and
 * parent chain for debugging where a WebView sits; inspectWebViewPlacement posts a task to the
 * view's queue, while runInspection logs at once.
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
    private static final String CHROME_PACKAGE = "com.android.chrome";
    private static final String TAG = "UrlLauncher";
    private final Context context;

    /**
     * One object serves as WebView client, touch listener and scroll listener, so all three
     * callbacks share its counters and start time. startTracking must run first: until then
     * startTimeMs is 0 and getTimeSpentMs returns milliseconds since the epoch.
     */
    public static class UserActivityListener extends WebViewClient implements View.OnTouchListener, View.OnScrollChangeListener {
        private int clickCount;
        private int scrollEventCount;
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
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            this.scrollEventCount++;
            Log.d("UrlLauncher", LogFormatter.format(scrollY, "Scroll recorded. y=", ", total events: ").append(this.scrollEventCount).toString());
        }

        @Override
        // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Action 1 is MotionEvent.ACTION_UP, so each finger lift counts as one click.
            // Returning false leaves the event unconsumed, so the WebView still scrolls and
            // handles taps.
            if (motionEvent.getAction() == 1) {
                this.clickCount++;
                Log.d("UrlLauncher", "Click recorded. Total clicks: " + this.clickCount);
            }
            return false;
        }

        public void startTracking() {
            this.startTimeMs = System.currentTimeMillis();
            this.clickCount = 0;
            this.scrollEventCount = 0;
        }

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
     * Starts from the parent, so the view itself is never returned; gives the nearest matching
     * ancestor, or null at the top of the hierarchy. The cast is checked by isInstance first.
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
        // -1 is View.NO_ID. Ids without a resource entry, such as ones generated at runtime, make
        // getResourceEntryName throw, and then a string built on a "0x" prefix is returned
        // instead.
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
        webView.post(new PlacementTask(webView, (byte) 0));
    }

    private boolean isPackageInstalled(String packageName) {
        try {
            // Throws NameNotFoundException when the package is absent, which is the only way this
            // reports false.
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
        // The root's parent is not a View, and only Views have a size and position to log.
        if (parent instanceof View) {
            logPlacement((View) parent);
        }
        Log.d("UrlLauncher", "--- Full parent chain ---");
        logParentChain(webView);
    }

    private void launchInWebView(String url, WebView webView) {
        if (webView == null) {
            Log.e(TAG, "WebView is null — cannot fall back");
            return;
        }
        // The fallback WebView may have been hidden until now.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        UserActivityListener userActivityListener = new UserActivityListener();
        webView.setWebViewClient(userActivityListener);
        webView.setOnTouchListener(userActivityListener);
        webView.setOnScrollChangeListener(userActivityListener);
        // Called after the listeners are attached and before loadUrl, so the elapsed time logged
        // in onPageFinished covers the whole load. Each fallback builds a new listener with zeroed
        // counters.
        userActivityListener.startTracking();
        webView.loadUrl(url);
    }

    private boolean launchPackageIntent(String packageName, String url) {
        try {
            // Returns null when the package has no launcher activity; the method then reports
            // false and launchUrl moves on to the browsers.
            Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntentForPackage != null) {
                launchIntentForPackage.setData(Uri.parse(url));
                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
        // Depth 1 is the direct parent, 2 its parent, and so on up to the root.
        int depth = 1;
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof View) {
                View parentView = (View) parent;
                Log.d("UrlLauncher", LogFormatter.format(depth, "depth=", " class=").append(parentView.getClass().getSimpleName()).append(" id=").append(getIdName(parentView)).append(" size=").append(parentView.getWidth()).append("x").append(parentView.getHeight()).toString());
            } else {
                Log.d("UrlLauncher", LogFormatter.format(depth, "depth=", " non-View parent: ").append(parent.getClass().getName()).toString());
            }
            parent = parent.getParent();
            depth++;
        }
    }

    public static void logPlacement(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        int left = view.getLeft();
        int top = view.getTop();
        int[] onScreen = new int[2];
        view.getLocationOnScreen(onScreen);
        int[] inWindow = new int[2];
        view.getLocationInWindow(inWindow);
        view.getLocalVisibleRect(new Rect());
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        StringBuilder sb = new StringBuilder(view.getClass().getSimpleName());
        SizeAppender.append(width, height, " size=", "x", sb);
        SizeAppender.append(left, top, " leftTopInParent=(", ",", sb);
        // Screen and window coordinates differ only when the window itself is offset on screen, as
        // for a dialog.
        Log.d("UrlLauncher", sb.append(") screen=(").append(onScreen[0]).append(",").append(onScreen[1]).append(") window=(").append(inWindow[0]).append(",").append(inWindow[1]).append(") globalVisible=").append(rect).toString());
    }

    private boolean openInBrowser(String url, String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Checking resolution first avoids an ActivityNotFoundException; with packageName
            // null, any app that handles the URL can match.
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

    public void launchUrl(String url, String packageName, WebView webView) {
        // A failed package launch falls through to the browser attempts rather than ending the
        // chain.
        if (packageName != null && isPackageInstalled(packageName) && launchPackageIntent(packageName, url)) {
            Log.d(TAG, "Launched intent for package: ".concat(packageName));
        } else if (!isPackageInstalled(CHROME_PACKAGE) || !openInBrowser(url, CHROME_PACKAGE)) {
            if (openInBrowser(url, null)) {
                Log.d(TAG, "Opened URL in default browser");
                return;
            } else {
                Log.d(TAG, "Falling back to full-screen WebView");
                launchInWebView(url, webView);
                return;
            }
        } else {
            Log.d(TAG, "Opened URL in Chrome browser");
            return;
        }
    }
}
