// Stand-in for the AppMetrica SDK internals (not served by any registry under these names): only the
// members that app.ui.callbacks.ActionRunnable uses. The stand-in sends no analytics.
package io.appmetrica.analytics.impl;

/** A request runner: the stand-in sends nothing. */
public class jg_2 {
    /** The request failed with the error; the stand-in keeps no retry queue. */
    public static void b(tg request, Throwable error) {
    }
}
