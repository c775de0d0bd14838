// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// the attribute of the device's system information; the stand-in reads none.
package app.device;

import zone.bi.mobile.fingerprint.api.a_2;

public class SystemInfoCollector extends BaseProvider {
    public SystemInfoCollector() {
        super(a_2.x);
    }
}
