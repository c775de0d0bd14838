// Stand-in for the AppMetrica SDK internals (not served by any registry): only the members that
// app.ui2.DispatchTask (kind 15) uses.
package io.appmetrica.analytics.impl;

/** A pending report of the SDK; a() sends it (the stand-in keeps it as sent). */
public class e {
    public boolean sent;

    public void a() {
        sent = true;
    }
}
