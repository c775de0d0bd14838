// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): a state WebAdView.updateLayout may be given (the impression is one).
package state;

public interface ViewState {
}
