// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its callers (app.ads2.TimestampNotifier): is told when the app comes to the foreground.
package app.ads2;

public interface ForegroundObserver {
    void setForeground(boolean foreground);
}
