// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its callers (app.ads2 TimestampNotifier, WindowFocusMonitor): the app state watcher base.
package app.ads2;

public class FeatureLog {
    public void onForegroundChanged(boolean foreground) {
    }

    public boolean hasFocusedView() {
        return false;
    }
}
