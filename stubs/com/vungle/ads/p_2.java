// Stand-in for an internal class of the Vungle SDK (not served by any registry): the static task that
// app.tasks2.StartupTask runs in one of its cases. The SDK is not bundled, so it does nothing.
package com.vungle.ads;

public final class p_2 {
    private p_2() {
    }

    public static void b() {
    }
}
