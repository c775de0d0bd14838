// Stand-in for an internal class of the InMobi SDK (not served by any registry): the static task that
// app.tasks2.StartupTask runs in one of its cases. The SDK is not bundled, so it does nothing.
package com.inmobi.media;

public final class O2 {
    private O2() {
    }

    public static void a() {
    }
}
