/*
 * Holds the app's shared services and sets up twelve lazily created components. The constructor
 * throws NullPointerException for five of its arguments, while networkMonitor and analytics may be
 * null. Ten lazy wrappers use a ComponentFactory2 that receives this locator and a selector
 * number, and the other two use constants from a separate class that are not given this instance.
 */
package app.ads2;

import analytics.AnalyticsOptions;
import common.Placeholder;
import lazy.CodecLazy;

public final class ServiceLocator {
    public final AppServices config;
    public final ClickAction store;
    public final ExecutorProvider client;
    public final Placeholder networkMonitor;
    public final ReadAction eventSink;
    public final SessionTracker sessionTracker;
    public final AnalyticsOptions analytics;

    public ServiceLocator(AppServices config,
                          ClickAction store,
                          ExecutorProvider client,
                          Placeholder networkMonitor,
                          ReadAction eventSink,
                          SessionTracker sessionTracker,
                          AnalyticsOptions analytics) {

        // The null checks run before any field is assigned; networkMonitor and analytics are not
        // checked.
        config.getClass();
        store.getClass();
        client.getClass();
        eventSink.getClass();
        sessionTracker.getClass();

        this.config = config;
        this.store = store;
        this.client = client;
        this.networkMonitor = networkMonitor;
        this.eventSink = eventSink;
        this.sessionTracker = sessionTracker;
        this.analytics = analytics;

        // Each selector from 0 to 9 appears exactly once across these ten factories, in a
        // different order from the field letters.
        this.lazyProviderH = new CodecLazy(new ComponentFactory2(this, 2));
        this.lazyProviderI = new CodecLazy(new ComponentFactory2(this, 3));
        this.lazyProviderJ = new CodecLazy(new ComponentFactory2(this, 4));
        this.lazyProviderK = new CodecLazy(new ComponentFactory2(this, 5));
        this.lazyProviderL = new CodecLazy(new ComponentFactory2(this, 9));
        this.lazyProviderM = new CodecLazy(new ComponentFactory2(this, 0));
        this.lazyProviderN = new CodecLazy(new ComponentFactory2(this, 8));
        // These two wrappers do not receive this locator, unlike the others.
        this.lazyProviderO = new CodecLazy(ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.a_2.z);
        this.lazyProviderP = new CodecLazy(ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.a_2.A);
        this.lazyProviderQ = new CodecLazy(new ComponentFactory2(this, 6));
        this.lazyProviderR = new CodecLazy(new ComponentFactory2(this, 1));
        this.lazyProviderS = new CodecLazy(new ComponentFactory2(this, 7));
    }

    /**
     * Though declared after the constructor, these final fields must each be assigned exactly once
     * inside it.
     */
    public final CodecLazy lazyProviderH;
    public final CodecLazy lazyProviderI;
    public final CodecLazy lazyProviderJ;
    public final CodecLazy lazyProviderK;
    public final CodecLazy lazyProviderL;
    public final CodecLazy lazyProviderM;
    public final CodecLazy lazyProviderN;
    public final CodecLazy lazyProviderO;
    public final CodecLazy lazyProviderP;
    public final CodecLazy lazyProviderQ;
    public final CodecLazy lazyProviderR;
    public final CodecLazy lazyProviderS;
}
