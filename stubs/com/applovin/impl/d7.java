// Stand-in for an internal class of the AppLovin SDK (not served by any registry): the static task that
// app.tasks2.StartupTask runs in one of its cases. The SDK is not bundled, so it does nothing.
package com.applovin.impl;

public final class d7 {
    private d7() {
    }

    public static void c() {
    }
}
