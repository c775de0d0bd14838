// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): an ad event (HandlerHolder names its start, stop and terminal kinds).
package event;

public class AdEvent {
}
