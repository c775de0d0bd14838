// Stand-in for the Tapjoy SDK (not served by any registry): only the members that
// app.ui.callbacks.ActionRunnable uses.
package com.tapjoy.internal;

import com.tapjoy.TJError;
import com.tapjoy.TJOfferwallDiscoverRequestListener;

public final class g1_2 {
    private g1_2() {
    }

    /** Answers the request: the stand-in has no offerwall, so the request fails. */
    public static void a(k2_2 request, TJOfferwallDiscoverRequestListener listener) {
        listener.requestFailure(new TJError(0, "No offerwall content"));
    }

    /** Tells the placement listener that its content is cached (w_2's cache listener). */
    public static void a(com.tapjoy.TJPlacementRequestListener listener, int result) {
        listener.onContentReady(result);
    }
}
