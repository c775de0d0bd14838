// Stand-in for a Chartboost SDK internal (not served by any registry): the members that
// app.dispatch5.DispatchLambda (kinds 16-19) uses. Nothing is requested from any server.
package app.ads2;

import kotlin.Lazy;

public class ClickAction {
    /** Yields the ClickTracker. */
    public Lazy trackerLazy;

    public Object reference() {
        return null;
    }

    public Object requestDispatcher() {
        return null;
    }

    public Object requestBuilder() {
        return null;
    }
}
