// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the tracker base and its settings, members it calls only. Nothing is tracked or reported.
package com.ironsource.adqualitysdk.sdk.webview;

import android.view.View;
import android.webkit.WebView;

import java.util.List;

public abstract class BaseTracker {
    public BaseTracker(Object host) {
    }

    public abstract void attachListener(View view);

    public abstract void detachView(View view);

    public abstract ViewTracker<WebView, View> getViewPair();

    public abstract TrackerState createState();

    public void setConfig(BaseSettings settings) {
    }

    public void startTracking(View view, String id) {
    }

    public static class BaseSettings {
        public boolean matchAll;

        public void setPattern(String pattern) {
        }

        public void setRecursive(boolean recursive) {
        }

        public void setMatchAll(boolean matchAll) {
            this.matchAll = matchAll;
        }

        public void setVisibleOnly(boolean visibleOnly) {
        }

        public void setIgnoreHidden(boolean ignoreHidden) {
        }

        public void setTags(List<String> tags) {
        }

        public void setStrict(boolean strict) {
        }

        public void setCaseSensitive(boolean caseSensitive) {
        }

        public void setExactMatch(boolean exactMatch) {
        }

        public void setReverse(boolean reverse) {
        }

        public void setExtraKeys(List<String> keys) {
        }
    }
}
