// Stand-in for a Chartboost SDK internal (the SDK's own file stays out of the build): the
// dependencies of one ad unit, built by app.dispatch5.DispatchLambda (kind 16).
package app.ads2;

import app.adunit.AdUnitConfig;

public class ServiceLocator {
    public final AppServices services;
    public final ClickAction clickAction;
    public final ExecutorProvider executors;
    public final AdUnitConfig config;
    public final ReadAction readAction;
    public final AdsState adsState;
    public final Object sessionTracker;

    public ServiceLocator(AppServices services, ClickAction clickAction, ExecutorProvider executors,
                          AdUnitConfig config, ReadAction readAction, AdsState adsState, Object sessionTracker) {
        this.services = services;
        this.clickAction = clickAction;
        this.executors = executors;
        this.config = config;
        this.readAction = readAction;
        this.adsState = adsState;
        this.sessionTracker = sessionTracker;
    }
}
