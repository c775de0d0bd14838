// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, VideoAdTracker): watches an ad view's visibility on pre-draw.
package app.ads2;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import app.jobs.Job;

public class ViewabilityTracker {
    public Job job;
    public final WeakReference observerRef;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public Object listener;

    public ViewabilityTracker(ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener preDrawListener) {
        this.observerRef = new WeakReference(observer);
        this.preDrawListener = preDrawListener;
    }
}
