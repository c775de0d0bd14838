// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// the camera availability listener of app.device.CameraUseAttribute. Each camera's first report is
// recorded as free (true) or in use (false) and releases one permit of the attribute's wait.
package app.device;

import android.hardware.camera2.CameraManager;

public class LeagueGameRow extends CameraManager.AvailabilityCallback {
    public final CameraUseAttribute attribute;

    public LeagueGameRow(CameraUseAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        report(cameraId, true);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        report(cameraId, false);
    }

    private void report(String cameraId, boolean free) {
        if (attribute.result.put(cameraId, free) == null && attribute.cameraLimit != null) {
            attribute.cameraLimit.release();
        }
    }
}
