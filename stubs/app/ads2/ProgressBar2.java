// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its callers (app.ads2 TimestampNotifier, WindowFocusMonitor, VideoPlayerHost): the state publisher of one ad session's web view.
package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Date;

public class ProgressBar2 {
    public WeakReference viewRef = new WeakReference(null);
    public Date lastUpdate;

    public String getTargetId() {
        return String.valueOf(System.identityHashCode(this));
    }

    public void update(Date date) {
        lastUpdate = date;
    }
}
