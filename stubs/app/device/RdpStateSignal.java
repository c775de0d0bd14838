// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// the remote-desktop connection state; the stand-in never sees one connected.
package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;

public class RdpStateSignal extends BaseProvider {
    public static final String CONNECTED = "CONNECTED";

    public RdpStateSignal() {
        super(a_2.RdpConnection);
    }

    @Override
    public Serializable readValue() {
        return "DISCONNECTED";
    }
}
