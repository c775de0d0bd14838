// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): where an impression's metrics go (nowhere).
package metrics;

public class MetricsSink {
}
