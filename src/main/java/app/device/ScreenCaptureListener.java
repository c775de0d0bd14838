/*
 * Counts screen captures by incrementing the shared atomic counter in ScreenCaptureMonitor each
 * time the callback fires.
 */
package app.device;

import android.app.Activity;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
	@Override
	public final void onScreenCaptured() {
		ScreenCaptureMonitor.captureCount.getAndIncrement();
	}
}
