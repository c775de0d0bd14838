// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): a cancellable job.
package app.jobs;

public interface Job {
    void cancel(Throwable cause);
}
