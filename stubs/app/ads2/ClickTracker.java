// Stand-in for a Chartboost SDK internal (not served by any registry): the click tracker, named by
// app.dispatch5.DispatchLambda (kind 18) and read by none. Nothing is tracked.
package app.ads2;

public class ClickTracker {
    public ClickTracker() {
    }

    /** Built by app.ads2.ServiceFactory (kind 3). */
    public ClickTracker(Object tracker, Object requestBuilder) {
    }
}
