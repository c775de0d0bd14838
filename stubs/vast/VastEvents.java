// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): names of the VAST actions and ad types for logs and metrics.
package vast;

public final class VastEvents {
    private static final String[] ACTIONS = {"START", "RESUME", "PAUSE", "BUFFER_START", "BUFFER_END", "FIRST_QUARTILE",
            "MIDPOINT", "THIRD_QUARTILE", "COMPLETE", "SKIP", "VOLUME_CHANGE"};

    public static String vastEventName(int action) {
        return action >= 1 && action <= ACTIONS.length ? ACTIONS[action - 1] : "UNKNOWN";
    }

    public static String typeName(int type) {
        return type == 1 ? "Interstitial" : type == 2 ? "Rewarded" : type == 3 ? "Banner" : "Unknown";
    }
}
