// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the view lookups a tracker answers.
package com.ironsource.adqualitysdk.sdk.webview;

import java.util.List;

public interface ViewTracker<T, V> {
    V findTrackedView(Object view);

    void trackViews(Object view, List list);
}
