// Stand-in for the device-fingerprint library's task executor (not served by any registry): where
// app.device.VerifyAppsCheck hears its Play services answer.
package app.device;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ContinuationState {
    private ContinuationState() {
    }

    public static final Executor executor = Executors.newSingleThreadExecutor();
}
