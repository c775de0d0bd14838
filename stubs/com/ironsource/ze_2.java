// Stand-in for an internal class of the ironSource SDK (not served by any registry): the static task that
// app.tasks2.StartupTask runs in one of its cases. The SDK is not bundled, so it does nothing.
package com.ironsource;

public final class ze_2 {
    private ze_2() {
    }

    public static void g() {
    }
}
