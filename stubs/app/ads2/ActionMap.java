// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the switch map from an action's code to its case (case = code + 1).
package app.ads2;

public final class ActionMap {
    public static final int[] actionOrdinals = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
}
