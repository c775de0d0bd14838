// Stand-in for an internal class of Firebase Crashlytics (not served by any registry): the static task that
// app.tasks2.StartupTask runs in one of its cases. The SDK is not bundled, so it does nothing.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static void c() {
    }
}
