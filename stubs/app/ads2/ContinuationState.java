// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the impression's continuation state (nothing kept).
package app.ads2;

public class ContinuationState {
}
