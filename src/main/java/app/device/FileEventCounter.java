/*
 * Watches a file or directory with Android's FileObserver and bumps
 * ScreenCaptureMonitor.captureCount through getAndIncrement on every event. The event code and the
 * path passed to onEvent are ignored.
 */
package app.device;

import android.os.FileObserver;

import java.io.File;

public final class FileEventCounter extends FileObserver {
    public final int kind;

    public FileEventCounter(String path, int mask, int kind) {
        super(path, mask);
        this.kind = kind;
    }

    @Override
    public final void onEvent(int event, String path) {
        // Every branch, including default, does the same increment, so kind does not change the
        // count.
        switch (this.kind) {
            case 0:
                ScreenCaptureMonitor.captureCount.getAndIncrement();
                return;
            case 1:
                ScreenCaptureMonitor.captureCount.getAndIncrement();
                return;
            case 2:
                ScreenCaptureMonitor.captureCount.getAndIncrement();
                return;
            default:
                ScreenCaptureMonitor.captureCount.getAndIncrement();
        }
    }

    /**
     * Same as the path constructor, but it takes a File instead of a path string.
     */
    public FileEventCounter(int mask, int kind, File file) {
        super(file, mask);
        this.kind = kind;
    }
}
