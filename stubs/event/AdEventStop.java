// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): one kind of ad event.
package event;

public class AdEventStop extends AdEvent {
}
