// Stand-in for the fingerprint SDK's lazy initializers (the SDK's own holder stands nowhere in the
// tree), written from ThreadHolder, LocationHelper and Threads: handlers on ThreadHolder's thread and
// on the main thread.
package ru.fp.sdk.corext;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class Initializers {
    public static final Function0<Handler> dispatcher = () -> new Handler(ThreadHolder.thread.getLooper());

    public static final Function0<Handler> factory4 = () -> new Handler(Looper.getMainLooper());

    private Initializers() {
    }
}
