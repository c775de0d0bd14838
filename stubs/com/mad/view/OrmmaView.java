// Stand-in for the Mad SDK's ORMMA ad web view (not served by any registry), written from its callers (its click and
// touch closures, BannerLayout): the members they reach.
package com.mad.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

public class OrmmaView extends WebView {
    public static View overlayView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean expanded;
    private boolean useInternalBrowser = true;

    public OrmmaView(Context context) {
        super(context);
    }

    public void injectJavaScript(String script) {
        evaluateJavascript(script, null);
    }

    public void stop() {
        stopLoading();
    }

    public void release() {
        destroy();
    }

    public void setUseInternalBrowser(boolean useInternalBrowser) {
        this.useInternalBrowser = useInternalBrowser;
    }

    public static class ExpandHandler {
        public final OrmmaView ormmaView;

        public ExpandHandler(OrmmaView ormmaView) {
            this.ormmaView = ormmaView;
        }
    }

    public static class OverlayHandler {
        public final OrmmaView ormmaView;

        public OverlayHandler(OrmmaView ormmaView) {
            this.ormmaView = ormmaView;
        }
    }
}
