// Stand-in for the AppMetrica SDK internals (not served by any registry under these names): only the
// members that app.ui.callbacks.ActionRunnable uses. The stand-in sends no analytics.
package io.appmetrica.analytics.impl;

public final class ig_2 {
    private ig_2() {
    }

    /** Runs the request; the stand-in sends nothing. */
    public static void a(jg_2 runner, tg request) {
    }
}
