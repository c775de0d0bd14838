// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): its log.
package app.logging;

public final class Logs {
    public static void log(String message) {
        android.util.Log.d("OMIDLIB", message);
    }
}
