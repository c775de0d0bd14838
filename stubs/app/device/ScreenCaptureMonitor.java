// Stand-in for the device-fingerprint library's screen-capture watch (not served by any registry):
// the count that app.device.ScreenCaptureListener and FileEventCounter raise.
package app.device;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenCaptureMonitor {
    private ScreenCaptureMonitor() {
    }

    public static final AtomicInteger captureCount = new AtomicInteger();
}
