// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its callers (app.ads2.WindowFocusMonitor): a registered ad session with its view and state publisher.
package app.ads2;

import java.lang.ref.WeakReference;

public class ScopeFactory {
    public final ProgressBar2 tracker = new ProgressBar2();
    public WeakReference viewRef = new WeakReference(null);
}
