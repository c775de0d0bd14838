/*
 * Builds a DeviceInfo from the platform name that MiscUtils returns for argument 1.
 */
package app.adloader;

import app.authorization.DeviceInfo;
import comparison.MiscUtils;

public final class DeviceInfoProvider {
    public final DeviceInfo createDeviceInfo() {
        String name = MiscUtils.platformName(1);
        return new DeviceInfo(name);
    }
}
