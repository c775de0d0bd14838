// Stand-in for a Chartboost SDK internal (not served by any registry; the tree files it under this package), written from its
// caller app.ads2.ExecutorProvider: the factories of the SDK's executors.
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    /** The background executor. */
    public static final Function0 n = () -> Executors.newCachedThreadPool();
    /** The scheduler. */
    public static final Function0 m = () -> Executors.newSingleThreadScheduledExecutor();

    private a_2() {
    }
}
