// Stand-in for an internal class of the InMobi SDK (not served by any registry): the static task that
// app.tasks2.StartupTask runs in one of its cases. The SDK is not bundled, so it does nothing.
package com.inmobi.media;

public final class L3 {
    private L3() {
    }

    public static void L() {
    }

    public static void N() {
    }

    public static void P() {
    }

    public static void R() {
    }
}
