// Stand-in for the InMobi SDK (not served by any registry): only the members that
// app.callbacks.MultiTaskRunnable (a merged runnable of the game) uses.
package com.inmobi.media;

/** A task with a success and a failure callback: the success runs. */
public class S0 {
    public static void a(S0 task, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onFailure) {
        onSuccess.invoke();
    }
}
