// Stand-in for the Tapjoy SDK (not served by any registry): only the members that app.ui2.DispatchTask
// (kind 9) uses.
package com.tapjoy;

/** A placement of the SDK; b() runs on the UI thread once its content is shown. */
public class TJCorePlacement {
    public boolean contentShown;

    public void b() {
        contentShown = true;
    }
}
