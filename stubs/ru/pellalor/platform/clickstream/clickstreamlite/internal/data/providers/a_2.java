// Stand-in for a Chartboost SDK internal (not served by any registry; the tree files it under this package), written from its
// callers app.ads2.ExecutorProvider and AppServices: the factories of the SDK's executors and main handler.
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    /** The background executor. */
    public static final Function0 n = () -> Executors.newCachedThreadPool();
    /** The scheduler. */
    public static final Function0 m = () -> Executors.newSingleThreadScheduledExecutor();

    /** The main-thread handler. */
    public static final Function0 t = () -> new Handler(Looper.getMainLooper());
    /** The SDK's event and config services, which stand nowhere; nothing reads them. */
    public static final Function0 r = () -> null;
    public static final Function0 s = () -> null;

    private a_2() {
    }
}
