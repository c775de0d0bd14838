// Stand-in for the AppMetrica SDK internals (not served by any registry under these names): only the
// members that app.ui.callbacks.ActionRunnable uses. The stand-in sends no analytics.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

/** The plugin error reporter: the stand-in sends nothing. */
public class L0 {
    public static void a(L0 reporter, PluginErrorDetails details) {
    }
}
