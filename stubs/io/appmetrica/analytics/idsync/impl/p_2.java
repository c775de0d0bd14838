// Stand-in for the AppMetrica SDK internals (not served by any registry under these names): only the
// members that app.ui.callbacks.ActionRunnable uses. The stand-in sends no analytics.
package io.appmetrica.analytics.idsync.impl;

import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

/** The id-sync controller: it keeps the request it was last told to send. */
public class p_2 {
    public RequestConfig lastRequest;

    public static void a(p_2 controller, RequestConfig config) {
        controller.lastRequest = config;
    }

    /** The scheduler runs the controller's sync; the stand-in has nothing to send. */
    public static void a(y_2 scheduler, p_2 controller) {
    }
}
