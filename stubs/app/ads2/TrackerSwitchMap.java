// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the switch map from a quartile's code to its case (case = code + 1).
package app.ads2;

public final class TrackerSwitchMap {
    public static final int[] map = {1, 2, 3};
}
