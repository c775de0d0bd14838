// Stand-in for a Chartboost SDK internal (not served by any registry): the members that
// app.dispatch5.DispatchLambda (kinds 16-19) and app.ads2.ServiceFactory use. Nothing is requested from any server.
package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

public class ClickAction {
    /** Yields the ClickTracker. */
    public Lazy trackerLazy;

    public Object networkClient;
    public final AtomicReference<ConfigSnapshot> configReference = new AtomicReference<>();

    public AtomicReference<ConfigSnapshot> configReference() {
        return configReference;
    }

    public Object storage() {
        return null;
    }

    public Object tracker() {
        return null;
    }

    public Object reachability() {
        return null;
    }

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
