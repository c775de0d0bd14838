// Stand-in for an internal class of the AppMetrica SDK (not served by any registry): the static task that
// app.tasks2.StartupTask runs in one of its cases. The SDK is not bundled, so it does nothing.
package io.appmetrica.analytics.impl;

public final class q0_2 {
    private q0_2() {
    }

    public static void e() {
    }
}
