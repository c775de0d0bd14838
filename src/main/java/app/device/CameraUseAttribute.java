/*
 * Reports true only when the result map holds both a true and a false value, as filled by camera
 * availability callbacks. fetchValue registers the callback on a temporary handler thread and
 * blocks on a semaphore until enough permits are released. It then unregisters the callback and
 * stops the thread.
 */
package app.device;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.Serializable;
import java.util.concurrent.Semaphore;

import zone.bi.mobile.fingerprint.api.a_2;
import zone.bi.mobile.fingerprint.api.serialize.model.FingerprintMap;

public final class CameraUseAttribute extends BaseProvider {
    public final FingerprintMap result = new FingerprintMap();
    public final LeagueGameRow callback = new LeagueGameRow(CameraUseAttribute.this);
    public final CameraManager cameraManager;
    public Semaphore cameraLimit;

    public CameraUseAttribute(Context context) {
        super(a_2.CameraUse);
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public final Serializable fetchValue() {
        LeagueGameRow callback = this.callback;
        CameraManager cameraManager = this.cameraManager;
        try {
            // With n camera ids the semaphore starts at 1 - n permits, so acquire returns only
            // after n releases. For example, 2 cameras start at -1 and need two releases. With no
            // cameras it starts at 1 and returns at once.
            cameraLimit = new Semaphore(1 - cameraManager.getCameraIdList().length, true);

            final HandlerThread handlerThread = new HandlerThread("some");
            handlerThread.start();
            cameraManager.registerAvailabilityCallback(callback, new Handler(handlerThread.getLooper()));

            try {
                cameraLimit.acquire();
            } catch (Throwable e) {
                // ignored
            } finally {
                // Unregistering and quitting the looper in finally stops the callback thread even
                // if the wait is interrupted.
                cameraManager.unregisterAvailabilityCallback(callback);
                handlerThread.getLooper().quit();
            }
        } catch (Throwable t) {
            // ignored
        }
        // Any exception above is swallowed, and the answer is still computed from whatever the
        // result map holds.
        return result.containsValue(true) && result.containsValue(false);
    }
}
