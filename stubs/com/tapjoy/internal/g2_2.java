// Stand-in for the Tapjoy SDK (not served by any registry): only the members that app.ui2.DispatchTask
// (kind 13) uses.
package com.tapjoy.internal;

/** A task of the SDK posted to the UI thread; b() runs it once. */
public class g2_2 {
    public boolean done;

    public void b() {
        done = true;
    }
}
