// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** An asset fetch: hands the result to the callback. */
public class Fa {
    public static void a(kotlin.jvm.functions.Function1 callback, Fa fetch, za result) {
        callback.invoke(result);
    }
}
