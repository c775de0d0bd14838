// Stand-in for the AppMetrica SDK internals (not served by any registry): only the members that
// app.ui2.DispatchTask (kind 19) uses.
package io.appmetrica.analytics.impl;

/** A component of the SDK; o() tells it the app is open. */
public class y0_2 {
    public boolean opened;

    public void o() {
        opened = true;
    }
}
