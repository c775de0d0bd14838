// Stand-in for an Amazon APS SDK helper (not served by any registry): only the members that
// com.amazon.aps.ads.ApsUrlLauncher uses.
package com.amazon.aps.ads;

import android.webkit.WebView;

/** Logs where a web view is placed, once it has been laid out. */
public final class PlacementTask implements Runnable {
    private final WebView webView;

    public PlacementTask(WebView webView, byte marker) {
        this.webView = webView;
    }

    @Override
    public void run() {
        ApsUrlLauncher.runInspection(webView);
    }
}
