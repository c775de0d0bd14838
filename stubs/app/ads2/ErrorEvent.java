// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): an error event of an impression; the metrics sink travels as its mediation.
package app.ads2;

import metrics.MetricsSink;

public class ErrorEvent extends TrackingEvent {
    public ErrorEvent(String name, String message, String adType, String location, Object metrics, int type) {
        super(name, message, adType, location, metrics, type);
    }
}
