// Stand-in for the AppMetrica SDK internals (not served by any registry under these names): only the
// members that app.ui.callbacks.ActionRunnable uses. The stand-in sends no analytics.
package io.appmetrica.analytics.impl;

import java.util.List;

/** A batch sender: the stand-in sends nothing. */
public class dd_2 {
    public static void a(dd_2 sender, List items) {
    }
}
