// Stand-in for an ironSource Ad Quality SDK internal (not served by any registry), written from its caller
// (WebViewTracker): the view-hierarchy search. It collects nothing.
package com.ironsource.adqualitysdk.sdk.webview;

import android.view.View;

import java.util.List;

public class ViewTraverser {
    public static void traverse(View root, Class type, String label, boolean recursive, boolean visibleOnly, Object filter,
            boolean matchAll, List result) {
    }
}
